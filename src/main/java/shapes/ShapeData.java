/*
 * Mutable path data: an optional start point, a closed flag and a list of curves. The no-argument
 * constructor leaves initialPoint null until setInitialPoint is called, and the other constructor
 * copies the curve list.
 */
package shapes;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public class ShapeData {

    public PointF initialPoint;
    public boolean closed;
    public final ArrayList curves;

    public ShapeData() {
        super();
        this.curves = new ArrayList();
    }

    public ShapeData(PointF initialPoint, boolean closed, List<O1.a_2> curves) {
        super();
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves = new ArrayList(curves);
    }

    /**
     * Reuses any existing PointF, so a point passed to the constructor is changed in place.
     */
    public final void setInitialPoint(float x, float y) {
        if (this.initialPoint == null) {
            this.initialPoint = new PointF();
        }

        this.initialPoint.set(x, y);
    }

    @Override
    public final String toString() {
        return "ShapeData{numCurves=" + this.curves.size() + "closed=" + this.closed + '}';
    }
}
