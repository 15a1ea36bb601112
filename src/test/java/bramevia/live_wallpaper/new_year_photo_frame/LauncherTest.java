/*
 * Picking list position 2, the third row, must open the editor with bg3, the third frame, as its
 * frame image.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void thirdFrameOpensTheEditorWithIt() {
		SecondClass editor = Phone.editor(2);
		assertEquals(R.drawable.bg3, shadowOf(editor.frameView.getDrawable()).getCreatedFromResId());
	}
}
