/*
 * Draws the second POI layer's backgrounds with the slant mirrored from the first layer. In screen
 * fractions, the main polygon's top edge rises from 0.15 on the left to 0 on the right, and the
 * footer is a triangle filling its lower-right half. The constructor scales both shapes into
 * screen coordinates, inflates view_poi_second_layer, checks the second_layer ids and builds a
 * PoiSecondLayerBinding. It then sizes itself and the main area to the screen width by scaleRatio
 * times the height and paints each shape into its own bitmap, with the footer at 0.15 of the
 * screen height. onMeasure holds the view at that size.
 */
package com.zallanex.jmb.customviews;

import app.audio.format.Vector;
import app.ui.binding.PoiSecondLayerBinding;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zallanex.jmb.R;
import com.zallanex.jmb.utils.AppUtil;
import com.zallanex.jmb.utils.TriangleTouchUtil;

import java.util.ArrayList;
import java.util.List;

import n6.x_2;

public final class POISecondLayer extends ConstraintLayout {
    /**
     * Main polygon vectors; scalePoints rewrites them in place, so they hold screen coordinates
     * once the constructor is done.
     */
    public final ArrayList points;
    /**
     * Share of the screen height: for a 1080 x 2000 screen, the view, the main area and its bitmap
     * are all 1080 x 1600.
     */
    public final float scaleRatio;
    /**
     * One fill paint, passed explicitly to the static drawPolygon for both shapes.
     */
    public final Paint color;
    /**
     * setScreenSize replaces this point for onMeasure only; the shapes and bitmaps stay as drawn
     * at construction.
     */
    public Point screenSize;
    public final PoiSecondLayerBinding binding;
    public POISecondLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Separate paths keep the footer from being drawn together with the main polygon.
        Path mainTriangle = new Path();
        Path footerRect = new Path();
        screenSize = new Point(0, 0);

        // Polygon points relative to the screen size
        points = CollectionsKt.arrayListOf(
                new Vector[]{
                        new Vector(0.0f, 0.15f),    // Top left
                        new Vector(0.0f, 0.85f),    // Bottom left
                        new Vector(1f, 0.85f),      // Bottom right
                        new Vector(1f, 0.0f)      // Top right
                }
        );

        scaleRatio = 0.8f;
        // Footer points relative to the screen size
        ArrayList footerPoints = CollectionsKt.arrayListOf(
                new Vector[]{
                        new Vector(0.0f, 0.15f),    // Bottom left
                        new Vector(1f, 0.15f),      // Bottom right
                        new Vector(1f, 0.0f)    // Top right
                }
        );


        color = new Paint(Paint.ANTI_ALIAS_FLAG);
        color.setColor(context.getColor(R.color.poi_second_layer_background));
        color.setStyle(Paint.Style.FILL);



        // Fixed size in the layout editor, otherwise the usable screen size
        screenSize = isInEditMode() ? new Point(200, 100) : AppUtil.Helpers.getUsableScreenSize(screenSize);

        // Scale points based on screen dimensions
        scalePoints(points);
        // Converting mutates the vectors, so each list is scaled just once.
        scalePoints(footerPoints);

        View view = LayoutInflater.from(context).inflate(R.layout.view_poi_second_layer, this, false);
        addView(view);
        // All lookups use second_layer ids; second_layer_main_area is checked but not stored in
        // the binding.
        ImageView firstImage = (ImageView) x_2.z(view, R.id.second_layer_first_image);
        if(firstImage == null){
            String rName = view.getResources().getResourceName(R.id.second_layer_first_image);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }
        ImageView secondImage = (ImageView) x_2.z(view, R.id.second_layer_second_image);
        if(secondImage == null){
            String rName = view.getResources().getResourceName(R.id.second_layer_second_image);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }
        FrameLayout mainArea = (FrameLayout) x_2.z(view, R.id.second_layer_main_area);
        if(mainArea == null){
            String rName = view.getResources().getResourceName(R.id.second_layer_main_area);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        TextView poiNumber = (TextView) x_2.z(view, R.id.second_layer_poi_number);
        if(poiNumber == null){
            String rName = view.getResources().getResourceName(R.id.second_layer_poi_number);
            throw new NullPointerException("Missing required view with ID: ".concat(rName));
        }

        // rootLayout is passed for two binding slots.
        this.binding =  new PoiSecondLayerBinding(firstImage, secondImage, poiNumber, rootLayout, rootLayout);
        setLayoutParams(new LayoutParams(screenSize.x,(int)(screenSize.y * scaleRatio)));
        getBinding().mainArea.setLayoutParams(new ConstraintLayout.LayoutParams(screenSize.x, (int)(screenSize.y * scaleRatio)));
        Bitmap outputBitmap = Bitmap.createBitmap(screenSize.x, (int)(screenSize.y * scaleRatio),Bitmap.Config.ARGB_8888);
        drawPolygon(new Canvas(outputBitmap), outputBitmap, mainTriangle, points, getBinding().mainArea, color);
        // 0.15 equals the height of the footer triangle in screen fractions.
        getBinding().footerArea.setLayoutParams(new ConstraintLayout.LayoutParams(screenSize.x,(int)(screenSize.y * 0.15f)));
        Bitmap footerBitmap = Bitmap.createBitmap(screenSize.x, (int)(screenSize.y * 0.15f),Bitmap.Config.ARGB_8888);
        drawPolygon(new Canvas(footerBitmap), footerBitmap, footerRect, footerPoints, getBinding().footerArea, color);

    }

    /**
     * Static, so it depends only on its arguments. The path, canvas and bitmap must be fresh and
     * paired, and polygon must not be empty, since first throws on an empty list. lineTo also
     * revisits the first vertex before close joins the shape.
     */
    public static void drawPolygon(Canvas canvas, Bitmap bitmap, Path poiSecondLayer, ArrayList polygon, ImageView backgroundView, Paint color){
        // Start at first vertex
        poiSecondLayer.moveTo(((Vector) CollectionsKt.first(polygon)).x, ((Vector) CollectionsKt.first(polygon)).y);
        polygon.forEach((j) -> {
            var vector = (Vector) j;
            poiSecondLayer.lineTo(vector.x,vector. y);
        });

        // Close the path back to starting point
        poiSecondLayer.close();
        canvas.drawPath(poiSecondLayer, color);

        // Show the drawn bitmap in the view
        backgroundView.setImageBitmap(bitmap);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent specs are ignored; children are measured with EXACTLY specs at the screen width
        // and 0.8 of the screen height.
        setMeasuredDimension(screenSize.x, (int) (screenSize.y * scaleRatio));
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(screenSize.x, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (screenSize.y * scaleRatio), View.MeasureSpec.EXACTLY));
    }

    public final void scalePoints(ArrayList points) {
        points.forEach((point) -> {
            var vector = (Vector)point;
            // Uses the current screenSize, so the size must be set before this runs.
            Vector coordinates = TriangleTouchUtil.Helpers.toScreenCoordinates(vector, screenSize);
            vector.x = coordinates.x;
            vector.y = coordinates.y;
        });
    }

    public final PoiSecondLayerBinding getBinding() {
        return binding;
    }

    /**
     * Returns the live list, already converted.
     */
    public final List<Vector> getPoints() {
        return points;
    }

    public final Paint getColor() {
        return color;
    }

    public final Point getScreenSize() {
        return screenSize;
    }

    public final void setScreenSize(Point point) {
        screenSize = point;
    }
}
