/*
 * Ends the template picker by returning the tapped row's position to the caller under the
 * "POSITION" extra with RESULT_OK. setResult must run before finish so the result is delivered.
 */
package bramevia.live_wallpaper.new_year_photo_frame;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

 class TemplatePickListener implements AdapterView.OnItemClickListener {

    private final TemplateSelectDialog activity;
    TemplatePickListener(TemplateSelectDialog activity){
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("POSITION",position);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
