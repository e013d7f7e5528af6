// Stand-in for the minified name of Retrofit's Call (execute hands back the wrapped response).
package L7;

import java.io.IOException;

public interface e_2 {
    S_2 execute() throws IOException;
}
