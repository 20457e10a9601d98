package valvovex.menmustache.eiditorformen;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import valvovex.menmustache.Glob;
import valvovex.menmustache.R;

/**
 * It only reads Glob, so opening it before any save shows nothing or an earlier result.
 */
public class EditorActivity extends AppCompatActivity {
    private ImageView editedimage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        editedimage = findViewById(R.id.editedimage);
        // The saved image travels through Glob; it is null when Meneditor captured nothing visible.
        editedimage.setImageBitmap(Glob.meneditedimage);
    }
}
