/*
 * Robolectric tests that drive MainActivity against a local stub server, whose address every test
 * puts in v.h. Each test sets the package manager, network, storage and permission through
 * shadows, taps views, then checks texts, started intents, toasts and the pingbacks the stub
 * received. Volley and the download thread run on real threads. Results are therefore awaited with
 * waitFor, which also idles the main looper where their callbacks land.
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.*;
import android.content.pm.*;
import android.net.*;
import android.os.*;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.*;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import neon.technology.robot.typany.u8000000546.R;
import theme.typany.com.themepkg.Utils.*;
import theme.typany.com.themepkg.ads.g;
import themeserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The stub server's base address, started once and shared by every test in the run.
     */
    static String host;
    final Context app = RuntimeEnvironment.getApplication();
    final Intent apply = new Intent("keyboard.app.example.APPLY_THEME").setPackage("keyboard.app.example");

    @Before
    public void setUp() throws Exception {
        if (host == null) {
            host = "http://127.0.0.1:" + StubServer.start().getAddress().getPort();
        }
        // Some tests point v.h at a failing host, so each test restores it here.
        v.h = host;
        // Mounted storage lets v.f become true once the write permission is also granted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A static flag survives between tests, so each test starts it from false.
        MainActivity.isUpButtonShow = false;
    }

    /**
     * Background threads do the network work, so each round pairs a real 20 ms sleep with 20 ms of
     * main-looper time. There are at most 300 rounds, about 6 seconds of sleep. The condition is
     * asserted at the end, so a timeout fails the test.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Installs the keyboard package; with applies, its apply intent resolves too. In these tests
     * the first case gives the apply state and the second the update state.
     */
    void keyboard(boolean applies) {
        PackageInfo keyboard = new PackageInfo();
        keyboard.packageName = "keyboard.app.example";
        shadowOf(app.getPackageManager()).installPackage(keyboard);
        if (applies) {
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(apply, new ResolveInfo());
        }
    }

    /**
     * Returns the intent the click started, or null if none.
     */
    Intent tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * With no keyboard and no write permission: the store state and its intro, a visible share
     * button, and a tap that opens the keyboard's store page.
     */
    @Test
    public void startShowsTheThemeAndOffersTheStoreWithoutDirectDownload() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Neon Robot", text(activity, R.id.themename));
        assertEquals(app.getString(R.string.get_intro), text(activity, R.id.themeintro));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.share).getVisibility());
        assertEquals("market://details?id=keyboard.app.example", tap(activity, R.id.active).getDataString());
    }

    /**
     * An installed keyboard whose apply action resolves gets the apply state, and a tap starts
     * that action.
     */
    @Test
    public void applyStateStartsTheApplyIntent() {
        keyboard(true);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(app.getString(R.string.apply), text(activity, R.id.active));
        assertEquals(apply.getAction(), tap(activity, R.id.active).getAction());
    }

    /**
     * With the write permission but no keyboard, a tap shows the progress panel. The button coming
     * back means the download finished and the state was chosen again.
     */
    @Test
    public void downloadStateDownloadsTheApkThenOpensTheInstaller() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(app.getString(R.string.download), text(activity, R.id.active));
        activity.findViewById(R.id.active).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progresspanel).getVisibility());
        waitFor(() -> activity.findViewById(R.id.active).getVisibility() == View.VISIBLE);
        Intent install = shadowOf(activity).getNextStartedActivity();
        // The full 256 KiB stub APK arrived, which shows the part file was renamed only after a
        // complete copy.
        assertEquals(256 * 1024, v.e.length());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(app.getString(R.string.install), text(activity, R.id.active));
        // The state is now install, and its tap opens the installer on the same file.
        assertEquals(install.getData(), tap(activity, R.id.active).getData());
        // Removed so that v.a() is false for the tests that follow.
        v.e.delete();
    }

    /**
     * An installed keyboard without the apply action gets the update state, whose download fails
     * here; no APK is left behind.
     */
    @Test
    public void failedUpdateToastsAndChoosesTheStateAgain() throws Exception {
        keyboard(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(app.getString(R.string.update), text(activity, R.id.active));
        v.h = "http://127.0.0.1:1";
        activity.findViewById(R.id.active).performClick();
        waitFor(() -> app.getString(R.string.failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.active).getVisibility());
        assertFalse(v.a());
    }

    /**
     * Sharing disables its button and opens a chooser around a text that ends in this app's store
     * details with a share referrer. The stub then receives the f event.
     */
    @Test
    public void shareDisablesTheButtonOpensTheChooserAndSendsThePingback() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Intent chooser = tap(activity, R.id.share);
        assertFalse(activity.findViewById(R.id.share).isEnabled());
        assertTrue(chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("details?id=neon.technology.robot.typany.u8000000546&referrer=tapk_share"));
        waitFor(() -> StubServer.pingbacks.stream().anyMatch(p -> p.endsWith("events=f")));
    }

    /**
     * The list fills from the stub's theme list of 12, and tapping the first item opens its store
     * page.
     */
    @Test
    public void moreThemesAreListedAndATapOpensTheirStorePage() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("Ocean Blue", ((TextView) list.getChildAt(0).findViewById(R.id.skin_name)).getText());
        list.getChildAt(0).performClick();
        assertEquals("market://details?id=ocean.blue.typany.u8000000101",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * Without a network the no-network panel stays after try again. With the network back but a
     * failing host, loading shows and then the panel returns. With the real host, the list fills
     * and both hide.
     */
    @Test
    public void noNetworkOrServerShowsThePanelAndTryAgainFillsTheList() throws Exception {
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo up = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nonetpanel).getVisibility());
        activity.findViewById(R.id.tryagian).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nonetpanel).getVisibility());
        shadowOf(network).setActiveNetworkInfo(up);
        v.h = "http://127.0.0.1:1";
        activity.findViewById(R.id.tryagian).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
        waitFor(() -> activity.findViewById(R.id.nonetpanel).getVisibility() == View.VISIBLE);
        v.h = host;
        activity.findViewById(R.id.tryagian).performClick();
        waitFor(() -> activity.mList != null && activity.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.nonetpanel).getVisibility());
    }

    /**
     * Once the list is loaded, sends its own theme-list requests through the activity's handler.
     */
    @Test
    public void failedAdCheckToastsAndOtherFailuresKeepTheList() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> activity.mList != null);
        q request = new q();
        request.c = new WeakReference<>((Handler) ReflectionHelpers.getField(activity, "mHandlerOnline"));
        // The stub's answer for this uid is reported as can_not_pass_ad_check, which the activity
        // toasts as invalid_user.
        MainActivity.mQueue.add(new t(request, host + "/api/getjsonsuggestthemeapk?uid=1", new r(request), new s(request)));
        waitFor(() -> app.getString(R.string.invalid_user).equals(ShadowToast.getTextOfLatestToast()));
        // A connection failure adds no second toast and, with a list already shown, does not bring
        // up the no-network panel.
        MainActivity.mQueue.add(new t(request, "http://127.0.0.1:1/", new r(request), new s(request)));
        waitFor(() -> ShadowToast.shownToastCount() == 1 && activity.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.nonetpanel).getVisibility());
    }

    /**
     * Scrolling 600 pixels shows the back-to-top image, its tap returns the list to offset 0, and
     * pausing hides it.
     */
    @Test
    public void backToTopShowsAfterScrollingAndHidesOnPause() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getChildCount() > 0);
        list.scrollBy(0, 600);
        assertEquals(View.VISIBLE, activity.img_Float.getVisibility());
        activity.img_Float.performClick();
        waitFor(() -> list.computeVerticalScrollOffset() == 0);
        controller.pause();
        assertEquals(View.GONE, activity.img_Float.getVisibility());
    }

    /**
     * The first clickable span of the user agreement opens privacy_url.
     */
    @Test
    public void userAgreementOpensThePrivacyUrl() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TextView agreement = activity.findViewById(R.id.wizard_user_agreement);
        Spanned text = (Spanned) agreement.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agreement);
        assertEquals(app.getString(R.string.privacy_url), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * With no native ad info, the ad container starts hidden. Once the info is back, the banner
     * gets one child and the container shows the tracker's view.
     */
    @Test
    public void bannerShowsWithTheNativeAdAndNoneReachesADestroyedActivity() throws Exception {
        keyboard(true);
        theme.typany.com.themepkg.ads.c.l info = g.a().a;
        g.a().a = null;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup banner = activity.findViewById(R.id.adView), ad = activity.findViewById(R.id.ads_container);
        assertEquals(View.GONE, ad.getVisibility());
        g.a().a = info;
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals(1, banner.getChildCount());
        assertEquals(g.a().b.c, ad.getChildAt(0));
        assertEquals(View.VISIBLE, ad.getVisibility());
        // An activity destroyed right after setup must never show the banner, even after 2 seconds
        // of main-looper time.
        ActivityController<MainActivity> late = Robolectric.buildActivity(MainActivity.class).setup();
        late.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, late.get().findViewById(R.id.adView).getVisibility());
    }

    /**
     * Removed storage toasts and clears v.f. A granted answer sets v.f, finishes and relaunches
     * with ACTION_MAIN, and the relaunched activity shows the banner after the old one is
     * destroyed. A denied answer clears v.f again.
     */
    @Test
    public void storagePermissionAnswersSetTheFlagAndRestart() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        ActivityController<MainActivity> old = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = old.get();
        assertEquals(app.getString(R.string.externalStorageUnreachable), ShadowToast.getTextOfLatestToast());
        assertFalse(v.f);
        activity.onRequestPermissionsResult(0, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(v.f);
        assertTrue(activity.isFinishing());
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, relaunch.getAction());
        ActivityController<MainActivity> restarted = Robolectric.buildActivity(MainActivity.class, relaunch).setup();
        old.destroy();
        restarted.pause().resume();
        waitFor(() -> restarted.get().findViewById(R.id.adView).getVisibility() == View.VISIBLE);
        activity.onRequestPermissionsResult(0, new String[0], new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(v.f);
    }
}
