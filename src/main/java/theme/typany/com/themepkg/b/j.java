/*
 * Download state: a tap swaps the button for a 0–100 progress bar and starts a thread, kept in a.f
 * so a() can interrupt it. The thread copies the service's keyboard APK into a .part file beside
 * v.e. Only a finished copy is renamed to v.e, so v.a() never sees a partial file. The main thread
 * then opens the installer through l and resets the state. On failure the part file is deleted
 * and, unless the thread was interrupted, reset gets the failed text.
 */
package theme.typany.com.themepkg.b;

import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import neon.technology.robot.typany.u8000000546.R;
import theme.typany.com.themepkg.Utils.v;

/** The keyboard app is missing: a tap downloads its APK, with progress, then opens the installer on it. */
public class j extends l {
    public j() {
        super(R.string.download, R.string.download_intro);
    }

    j(int label, int intro) {
        super(label, intro);
    }

    @Override
    void a(final a button) {
        button.b.setVisibility(View.GONE);
        button.d.setVisibility(View.VISIBLE);
        button.d.setMax(100);
        button.d.setProgress(0);
        button.f = new Thread() {
            @Override
            public void run() {
                File part = new File(v.e.getPath() + ".part");
                try {
                    URLConnection connection = new URL(v.h + "/keyboard.apk").openConnection();
                    long length = connection.getContentLength(), done = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                        // done grows only after the body runs, hence done + n below. With 262144
                        // bytes, the first 8192-byte read shows 3 and the last shows 100. The long
                        // arithmetic keeps 100 times the byte count from overflowing.
                        for (int n; (n = in.read(buffer)) > 0; done += n) {
                            if (isInterrupted()) {
                                // As an IOException this reaches the catch, and the interrupt flag
                                // stays set, so a cancelled download reports nothing.
                                throw new InterruptedIOException();
                            }
                            out.write(buffer, 0, n);
                            button.d.setProgress((int) (100 * (done + n) / length));
                        }
                    }
                    if (!part.renameTo(v.e)) {
                        throw new IOException();
                    }
                    button.b.post(new Runnable() {
                        @Override
                        public void run() {
                            j.super.a(button);
                            button.e.reset(null);
                        }
                    });
                } catch (IOException e) {
                    part.delete();
                    if (!isInterrupted()) {
                        button.e.reset(button.a.getString(R.string.failed));
                    }
                }
            }
        };
        button.f.start();
    }
}
