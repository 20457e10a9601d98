package valvovex.menmustache.eiditorformen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

import valvovex.menmustache.Glob;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric (README: mvn test -Dtest=Start), and saves what the
 * screen shows to target/start.png. The tests start it through launch() too.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** Puts a photo in Glob.bitmap, as Meneditor's caller does, then opens the launcher activity. */
    static Meneditor launch() throws Exception {
        // Each launch puts a fresh single-colour 200x150 photo in place, so no test sees
        // another's.
        Glob.bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        Glob.bitmap.eraseColor(Color.rgb(150, 110, 80));
        Context context = RuntimeEnvironment.getApplication();
        // This is the manifest's launcher activity, which the cast at the end requires to be
        // Meneditor.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> main = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, intent).setup().get();
        // Runs the tasks posted during setup before the caller looks at the screen.
        shadowOf(getMainLooper()).idle();
        return (Meneditor) activity;
    }

    @Test
    public void start() throws Exception {
        View screen = launch().getWindow().getDecorView();
        // The shot is drawn at the size the decor view was laid out to during setup().
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Meneditor started; its screen is in target/start.png");
    }
}
