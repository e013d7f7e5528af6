// Stand-in for the minified name of androidx.appcompat.app.AppCompatActivity.
package app.compat;

import androidx.appcompat.app.AppCompatActivity;

public class e_2 extends AppCompatActivity {
}
