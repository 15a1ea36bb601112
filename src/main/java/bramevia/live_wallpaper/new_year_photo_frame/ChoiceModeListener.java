/*
 * Runs the gallery's contextual action mode. Each check or uncheck updates the static selection on
 * New_Gallery and the title count. The one menu item starts the slideshow activity, and ending the
 * mode empties the selection. Because the selection lives on New_Gallery and not here, whatever it
 * holds when Slideshow is tapped is what this mode built.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.content.Intent;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;

 /**
  * Multi-choice mode of the gallery: keeps the checked positions in New_Gallery.selectedPositions
  * and plays them as a slideshow.
  */
 class ChoiceModeListener implements AbsListView.MultiChoiceModeListener {
    private final New_Gallery activity;
    ChoiceModeListener(New_Gallery activity){
        this.activity = activity;
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        if (checked) {
            New_Gallery.selectedPositions.add(Integer.valueOf(position));
        } else {
            // Integer.valueOf picks remove(Object), so the position is removed as a value even if
            // the collection is a list, where a plain int would mean an index.
            New_Gallery.selectedPositions.remove(Integer.valueOf(position));
        }
        mode.setTitle(New_Gallery.selectedPositions.size() + " selected");
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        menu.add("Slideshow");
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework that the menu built in onCreateActionMode needs no
        // update.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Any item starts the slideshow, since the menu holds only one. The mode is not finished
        // here, so the selection survives the launch.
        activity.startActivity(new Intent(activity, Slide_show.class));
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        New_Gallery.selectedPositions.clear();
    }
}
