package bramevia.live_wallpaper.new_year_photo_frame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Does the phone's part in the tests: starts the screens that the app asks for. */
final class Phone {
	private Phone() {
	}

	/** The intent that {@code from} started last, which must be for {@code type}. */
	static Intent started(Activity from, Class<? extends Activity> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent == null ? null : intent.getComponent().getClassName());
		return intent;
	}

	/** Builds and shows the activity that {@code from} started last. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		T activity = Robolectric.buildActivity(type, started(from, type)).setup().get();
		idle();
		return activity;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A finger at (x, y) of the view. */
	static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** Holds a finger on the view for a second, then lifts it. */
	static void longPress(View view) {
		touch(view, MotionEvent.ACTION_DOWN, 5, 5);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		touch(view, MotionEvent.ACTION_UP, 5, 5);
	}

	/** From the launcher, as a user, picks frame {@code position} of the list: the editor opens. */
	static SecondClass editor(int position) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.choose_frame).performClick();
		Intent request = started(main, TemplateSelectDialog.class);
		TemplateSelectDialog frames = Robolectric.buildActivity(TemplateSelectDialog.class, request).setup().get();
		ListView list = (ListView) ((ViewGroup) frames.findViewById(android.R.id.content)).getChildAt(0);
		list.performItemClick(null, position, position);
		ShadowActivity result = shadowOf(frames);
		shadowOf(main).receiveResult(request, result.getResultCode(), result.getResultIntent());
		return next(main, SecondClass.class);
	}
}
