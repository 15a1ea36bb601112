package bramevia.live_wallpaper.new_year_photo_frame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void thirdFrameOpensTheEditorWithIt() {
		SecondClass editor = Phone.editor(2);
		assertEquals(R.drawable.bg3, shadowOf(editor.frameView.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void savedPicturesButtonOpensTheGallery() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Saved Pictures", ((Button) main.findViewById(R.id.saved_pics)).getText().toString());
		main.findViewById(R.id.saved_pics).performClick();
		Phone.started(main, New_Gallery.class);
	}
}
