/*
 * Holds the main button, its intro text, the progress bar and the failure listener that every
 * state acts through. a(d) shows a state's label and intro and binds taps to that state's action.
 * j stores its download thread in f so that a() can interrupt it. Intents go through a(Intent),
 * which turns a missing handler into a reset with the failed text.
 */
package theme.typany.com.themepkg.b;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import neon.technology.robot.typany.u8000000546.R;

/** Drives the main button: shows a state's label and intro, and runs its action on a tap. */
public class a {
    final Context a;
    final Button b;
    final TextView c;
    final ProgressBar d;
    final b e;
    /** The running download, if any. */
    Thread f;

    public a(Context context, Button button, TextView intro, View progress, b listener) {
        a = context;
        b = button;
        c = intro;
        // The progress view must be a ProgressBar.
        d = (ProgressBar) progress;
        e = listener;
    }

    public void a(final d state) {
        b.setText(state.a);
        c.setText(state.b);
        b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                state.a(a.this);
            }
        });
    }

    /** Stops a running download. */
    public void a() {
        if (f != null) {
            f.interrupt();
        }
    }

    void a(Intent intent) {
        try {
            a.startActivity(intent);
        } catch (ActivityNotFoundException n) {
            e.reset(a.getString(R.string.failed));
        }
    }
}
