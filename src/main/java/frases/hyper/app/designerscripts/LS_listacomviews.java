/*
 * Sizes all views by a scale rate, then places seven named views at fixed fractions of the given
 * width and height, each size taken as right or bottom edge minus left or top.
 */
package frases.hyper.app.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_listacomviews {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Scaling runs first, so the absolute bounds set below replace what it gave these seven views.
LayoutBuilder.scaleAll(views);
views.get("pfundo").vw.setLeft((int)(0.03*width));
// For width 1000 this gives left 30 and width 970 - 30 = 940.
views.get("pfundo").vw.setWidth((int)((0.97*width) - (0.03*width)));
views.get("pfundo").vw.setTop((int)(0.03*height));
views.get("pfundo").vw.setHeight((int)((0.97*height) - (0.03*height)));
views.get("lbtitulo").vw.setLeft((int)(0.05*width));
views.get("lbtitulo").vw.setWidth((int)((0.95*width) - (0.05*width)));
views.get("lbtitulo").vw.setTop((int)(0.0*height));
// The title fills from the top down to 0.73 of the height, exactly where the divider pdiv starts.
views.get("lbtitulo").vw.setHeight((int)((0.73*height) - (0.0*height)));
views.get("pdiv").vw.setLeft((int)(0.1*width));
views.get("pdiv").vw.setWidth((int)((0.9*width) - (0.1*width)));
views.get("pdiv").vw.setTop((int)(0.73*height));
// The divider's height reduces to about 1.5*scale, cast to int; with scale 2 it is about 3 pixels.
views.get("pdiv").vw.setHeight((int)((0.73*height+1.5*scale) - (0.73*height)));
views.get("btcopiar").vw.setLeft((int)(0.34*width));
views.get("btcopiar").vw.setWidth((int)((0.42*width) - (0.34*width)));
// The three buttons share the top at 0.78, side by side with gaps of 0.04 of the width.
views.get("btcopiar").vw.setTop((int)(0.78*height));
views.get("btcopiar").vw.setHeight((int)((0.94*height) - (0.78*height)));
views.get("btfavoritos").vw.setLeft((int)(0.46*width));
views.get("btfavoritos").vw.setWidth((int)((0.55*width) - (0.46*width)));
views.get("btfavoritos").vw.setTop((int)(0.78*height));
views.get("btfavoritos").vw.setHeight((int)((0.95*height) - (0.78*height)));
views.get("btshare").vw.setLeft((int)(0.59*width));
views.get("btshare").vw.setWidth((int)((0.68*width) - (0.59*width)));
views.get("btshare").vw.setTop((int)(0.78*height));
views.get("btshare").vw.setHeight((int)((0.95*height) - (0.78*height)));
views.get("pdiv2").vw.setLeft((int)(0.03*width));
views.get("pdiv2").vw.setWidth((int)((0.97*width) - (0.03*width)));
views.get("pdiv2").vw.setTop((int)(0.97*height));
// This line starts at 0.97 of the height, the bottom edge of pfundo, and is about 3*scale tall.
views.get("pdiv2").vw.setHeight((int)((0.97*height+3.0*scale) - (0.97*height)));
}
}
