// Stand-in for the minified name of commonmark's Parser (i block parser factories, w inline parser factory, x post processors, v delimiter processors).
package H2;

import java.util.List;

public final class m_2 {
    public List i;
    public Object w;
    public List x;
    public List v;
}
