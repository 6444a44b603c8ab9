/*
 * Runs the app once for show: it opens main, prints the action bar title and every visible text,
 * and draws the decor view into an ARGB bitmap saved as target/main.png.
 */
package frases.hyper.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;

/** README's start: opens the app, prints what it shows and draws its window to target/main.png. */
public class StartApp extends AppTestBase {
	@Test
	public void start() throws Exception {
		main m = open();
		View root = m.getWindow().getDecorView();
		System.out.println("Title: " + m.getSupportActionBar().getTitle());
		System.out.print(texts(root));
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		// FileOutputStream throws if the target folder does not exist.
		try (FileOutputStream out = new FileOutputStream("target/main.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: target/main.png");
	}
}
