/*
 * Starts MainApp through the test helpers, prints each row of its main list, and saves a picture
 * of the whole window as target/main.png.
 */
package com.bridanor.conversationleb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// The example (README): starts MainApp as the host does, prints the main list, saves target/main.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowMain {
	@Test
	public void show() throws Exception {
		MainApp main=MainAppTest.start(MainApp.class, null);
		for (int i=0; i<MainAppTest.list(main).getCount(); i++) System.out.println(MainAppTest.text(main, i));
		View root=main.getWindow().getDecorView();
		// Native graphics mode makes the draw produce real pixels; the bitmap takes the window's
		// laid-out size.
		Bitmap bitmap=Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// Fails if the target folder does not exist.
		try (FileOutputStream out=new FileOutputStream("target/main.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
