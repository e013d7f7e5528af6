// Stand-in for a readable name of Lottie's Content, as the tree's trim path takes part in it
// (setContents).
package app.lottie.shape;

import java.util.List;

public interface ShapeContent {
    void setContents(List contentsBefore, List contentsAfter);
}
