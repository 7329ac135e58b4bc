/*
 * Sets the app's base address v.h to a StubServer on a free local port before MainActivity is
 * built, so v.h already holds the stub's address when the activity is created. It then waits
 * through MainActivityTest.waitFor for mList and a visible adView, and only after both renders the
 * decor view to a PNG and walks it with print.
 */
package theme.typany.com.themepkg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import theme.typany.com.themepkg.Utils.v;
import themeserver.StubServer;

/** Starts MainActivity on the host against the stub server: prints the screen and writes target/screen.png. Run: mvn -q test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class Start {
    @Test
    public void start() throws Exception {
        // StubServer binds port 0, so the port actually chosen is read back from the running
        // server.
        v.h = "http://127.0.0.1:" + StubServer.start().getAddress().getPort();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        MainActivityTest.waitFor(() -> activity.mList != null);
        MainActivityTest.waitFor(() -> activity.adView.getVisibility() == View.VISIBLE);
        View root = activity.getWindow().getDecorView();
        // With the qualifiers above, a full-window decor view is 360x640dp times 3, which is
        // 1080x1920 pixels; createBitmap throws if either size is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        print(root, "");
        System.out.println("Screenshot: target/screen.png");
    }

    /**
     * Walks depth-first with two spaces per level, and skips a view that isn't VISIBLE together
     * with its whole subtree. A positive id prints as its resource entry name, any other as the
     * class name, and a TextView adds its quoted text.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() == View.VISIBLE) {
            System.out.println(indent + (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId())
                    : view.getClass().getSimpleName()) + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
            // A view that is not a ViewGroup fails the condition at once, so the casts run only
            // for ViewGroups.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
