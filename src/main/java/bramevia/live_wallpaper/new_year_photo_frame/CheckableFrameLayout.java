/*
 * A frame layout that keeps a checked flag for list multi-choice mode and, while checked, lays a
 * half-transparent blue foreground over its children.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * A gallery cell that shows a blue veil while it is checked.
 */
public class CheckableFrameLayout extends FrameLayout implements Checkable {
	private boolean checked;

	public CheckableFrameLayout(Context context) {
		super(context);
	}

	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
		// A new drawable is made on each check, and unchecking sets the foreground to null so the
		// child shows plainly again.
		setForeground(checked ? new ColorDrawable(0x803366FF) : null);
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}
}
