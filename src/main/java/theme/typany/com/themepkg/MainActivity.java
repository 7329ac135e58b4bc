/*
 * Shows one keyboard theme's preview and a state-driven action button, fills a two-column grid
 * with suggested themes fetched over Volley, places a native ad and a banner, and floats a
 * back-to-top image in its own window. onCreate checks storage permission and then calls
 * initializeData, which builds the image loader, request queue, panels, action helper, theme
 * request, agreement text and floating image, and posts the banner setup last. Server results come
 * back as messages to mHandlerOnline, which hides the loading panel and either appends themes to
 * mList for the adapter or shows the no-network panel. initializeStateButton picks the button
 * state on every resume and through reset, and the static mContext is shared with other code until
 * onDestroy clears it.
 */
package theme.typany.com.themepkg;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.b.a.b.f_2;
import com.b.a.b.g_2;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.FuzzyKeyMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.Executors;

import neon.technology.robot.typany.u8000000546.R;
import theme.typany.com.themepkg.Adapter.SuggestSkinAdapter;
import theme.typany.com.themepkg.Utils.g;
import theme.typany.com.themepkg.Utils.m;
import theme.typany.com.themepkg.Utils.q;
import theme.typany.com.themepkg.Utils.r;
import theme.typany.com.themepkg.Utils.s;
import theme.typany.com.themepkg.Utils.v;
import theme.typany.com.themepkg.b.a;
import theme.typany.com.themepkg.b.b;
import theme.typany.com.themepkg.b.o;

/**
 * Implements b through reset(String); this activity is passed as the last constructor argument of
 * the action helper a, which can call back into it.
 */
public class MainActivity extends Activity implements b {

    /**
     * Set in onCreate and read by insertAdsView, initializeStateButton and the Toast in reset;
     * onDestroy nulls it only while it still refers to the instance being destroyed.
     */
    public static Context mContext;
    private Button mTryAgain;
    RelativeLayout mNoNetworkLayout;
    RelativeLayout mLoading;
    AVLoadingIndicatorView mLoadingView;
    LinearLayout adView;
    private Button mMainButton;
    private ImageButton mShareButton;
    RecyclerView mRecyclerView;
    private a mActionButton;
    private View mDownloadProgressView;

    /**
     * Static so it survives between instances. The scroll listener sets it once the grid has
     * scrolled past 500 px, and onResume reads it to decide whether to show the floating image
     * again.
     */
    static boolean isUpButtonShow = false;
    /**
     * True from onResume until onPause.
     */
    static boolean isInFront = true;

    /**
     * Created in initializeData before loadOnLineThemeList and the try-again button can call
     * requestOnlineTheme, which adds its request to this queue.
     */
    public static RequestQueue mQueue;
    ImageView img_Float;

    public static final boolean mImmediatlySendPingBack = true;

    private theme.typany.com.themepkg.UI.b recyclerHeader;
    theme.typany.com.themepkg.ads.a_2 mAdMobMgr;
    /**
     * Null until the first themeList message arrives; later batches are appended to it. The error
     * cases in mHandlerOnline check it so the no-network panel is not shown over themes already on
     * screen.
     */
    List<theme.typany.com.themepkg.c.a> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main);
        mContext = this;
        // Stays true until the first onResume sets it to false, so only that first
        // initializeStateButton call sends the m.a or m.b event; later calls through reset or
        // later resumes send none.
        v.a= true;
        // Runs before initializeData so the storage check and the permission request come before
        // any loading starts.
        checkAppPermission();
        // Must finish before onResume, because initializeStateButton uses the buttons and the
        // action helper created here.
        initializeData();
        // Sends m.k only when both v.f(this) and v.d(mContext) return false.
        if((!v.f(this))&&(!v.d(mContext))){
            g.a().a(m.k);
        }
        // g.a().b() is also called in onPause.
        g.a().b();
    }

    /**
     * Fills ads_container with a view for the ad held by the ads.g singleton and passes that view
     * to the singleton's b. It is called when the button reaches state c and when the banner
     * listener reports success.
     */
    private void insertAdsView(){
        RelativeLayout adcontainer= findViewById(R.id.ads_container);
        theme.typany.com.themepkg.ads.g adsManager = theme.typany.com.themepkg.ads.g.a();
        // With no manager the container is left as it is.
        if(adsManager!=null) {
            theme.typany.com.themepkg.ads.c.l adInfo = adsManager.a;
            if (adInfo == null) {
                adcontainer.setVisibility(View.GONE);
            } else {
                try {
                    theme.typany.com.themepkg.ads.viewbuilder.c viewBuilder=null;
                    Context ctx=MainActivity.mContext;
                        // MOB_VISTA and FACEBOOK both use view builder b, and ADMOB uses builder
                        // a.
                        switch (adInfo.a){
                            case "MOB_VISTA":
                                viewBuilder= new theme.typany.com.themepkg.ads.viewbuilder.b(ctx,adcontainer); break;
                            case "ADMOB":
                                viewBuilder= new theme.typany.com.themepkg.ads.viewbuilder.a(ctx,adcontainer); break;
                            case "FACEBOOK":
                                viewBuilder= new theme.typany.com.themepkg.ads.viewbuilder.b(ctx,adcontainer); break;
                        }

                    View adcontsinerview=viewBuilder.a(adInfo);
                    // Android's addView throws if the child already has a parent, so the view is
                    // first detached from any container it was shown in before.
                    if(adcontsinerview.getParent()!=null) {
                        ((ViewGroup)adcontsinerview.getParent()).removeView(adcontsinerview);
                    }
                    adcontainer.removeAllViews();
                    // The two -1 values are MATCH_PARENT for width and height, so the ad fills the
                    // container.
                    adcontainer.addView(adcontsinerview,-1,-1);
                    adcontainer.setVisibility(View.VISIBLE);
                    if (adsManager.b != null) {
                        adsManager.b.a(adcontsinerview);
                    }
                } catch (Exception e) {
                    adcontainer.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    protected void onResume() {
        // Runs before v.a is cleared, so the first resume after onCreate still sends the state
        // event.
        initializeStateButton();
        v.a= false;
        isInFront =true;
        // The floating image comes back only if the grid is still scrolled past the threshold and
        // loadAdMobBannerAds did not set isAdsShow.
        if(img_Float!=null&&isUpButtonShow){
            if(!isAdsShow){
                img_Float.setVisibility(View.VISIBLE);
            }
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The floating image is a separate window added through WindowManager, not part of this
        // layout, so it is hidden here or it would stay on screen over other apps.
        g.a().b();
        isInFront =false;
        if(img_Float!= null){
            img_Float.setVisibility(View.GONE);
        }
        super.onPause();
    }

    /**
     * Picks the action helper's state. If v.d(mContext) is true and the v.c() intent resolves, it
     * uses c and loads the ad. If v.d is true but the intent does not resolve, it uses g or o
     * depending on v.f(this). If v.d is false, it uses l when v.a() is true, or otherwise g or j
     * depending on v.f(this).
     */
    final void initializeStateButton(){
        // Undoes ShareTheme's disabling and hides the progress panel before the new state is
        // applied, so each state starts from the same visuals.
        mShareButton.setEnabled(true);
        mDownloadProgressView.setVisibility(View.GONE);
        mMainButton.setVisibility(View.VISIBLE);

        if(v.d(mContext)){
            if(isIntentAvailable()){
                if(v.a) {
                    g.a().a(m.a);
                }
                mActionButton.a(new theme.typany.com.themepkg.b.c());
                insertAdsView();
            }else{
                if(v.a) {
                    g.a().a(m.a);
                }
                if(!v.f(this)) {
                    mActionButton.a(new theme.typany.com.themepkg.b.g());
                }else{
                    mActionButton.a(new o());
                }
            }
        }else{
            if(v.a) {
                g.a().a(m.b);
            }
            if(v.a()) {
                mActionButton.a(new theme.typany.com.themepkg.b.l());
            }else{
                if(!v.f(this)) {
                    mActionButton.a(new theme.typany.com.themepkg.b.g());
                }else {
                    mActionButton.a(new theme.typany.com.themepkg.b.j());
                }
            }
        }
    }
    /**
     * Order matters: the image loader and queue are created before the grid and the theme request,
     * and g is initialised before onCreate uses g.a().
     */
    private void initializeData(){
        InitImageLoader();
        mQueue = Volley.newRequestQueue(this);
        g.a(mContext.getApplicationContext());
        v.c(this);
        initErrorPenal();
        ImageView mPreview = findViewById(R.id.preview);
        // Places the bitmap from v.b(this) in the preview image.
        Bitmap previewImage = v.b(this);
        mPreview.setImageBitmap(previewImage);
        mMainButton = findViewById(R.id.active);
        mDownloadProgressView = findViewById(R.id.progresspanel);
        // The helper gets the main button, the intro view, the progress panel and this activity as
        // its b callback.
        mActionButton = new a(mContext,mMainButton,findViewById(R.id.themeintro),mDownloadProgressView,this);
        mShareButton = findViewById(R.id.share);
        mShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareTheme("share");
            }
        });
        ((TextView)findViewById(R.id.themename)).setText(v.b_3);
        // May start the network request right away, which needs mQueue from a few lines above.
        loadOnLineThemeList();
        initUserAgreement();
        initFloatImage();

        // Posting defers the banner setup until after onCreate returns, running it from the main
        // thread's message queue.
        mShareButton.post(new Runnable() {
            @Override
            public void run() {
                loadAdMobBannerAds();
            }
        });
    }

    /**
     * Set when mAdMobMgr.a() returns true; onResume then keeps the floating image hidden.
     */
    boolean isAdsShow=false;
    /**
     * Running sum of vertical scroll deltas, used as the grid's scroll offset by the scroll
     * listener.
     */
    int totalDy = 0;
    /**
     * Creates the banner manager with the banner container hidden and attaches listeners. Only l_
     * does anything: it shows the container and refreshes the native ad.
     */
    final void loadAdMobBannerAds(){
        adView = findViewById(R.id.adView);
        adView.setVisibility(View.GONE);
        mAdMobMgr=new theme.typany.com.themepkg.ads.a_2(mContext);
        if(mAdMobMgr.a()){
            isAdsShow=true;
        }
        mAdMobMgr.c=new theme.typany.com.themepkg.ads.b(){
            @Override
            public void l_() {
                adView.setVisibility(View.VISIBLE);
                insertAdsView();
                // Informs the ads.g singleton's b listener after the native ad is re-inserted.
                if((theme.typany.com.themepkg.ads.g.a().b)!=null) {
                    theme.typany.com.themepkg.ads.g.a().b.a();
                }
                // When v.i(mContext) is true and the v.c() intent does not resolve, the button is
                // forced to state g, overriding what initializeStateButton chose.
                if(v.i(mContext) && !isIntentAvailable()) {
                    mActionButton.a(new theme.typany.com.themepkg.b.g());
                }
            }

            @Override
            public void m_() {

            }

            @Override
            public void k_() {
            }
        };
        mAdMobMgr.d=new theme.typany.com.themepkg.ads.c() {
            @Override
            public void a(boolean temp) {

            }
        };
    }

    /**
     * Builds the agreement line from two strings: a grey (0x888888) lead-in and a blue (0x349dff)
     * part that carries a UI.g span built from the privacy_url string.
     */
    final void initUserAgreement(){
        SpannableStringBuilder s = new SpannableStringBuilder();
        String text = getString(R.string.wizard_read_user_agreement);
        SpannableString text_ss = new SpannableString(text);
        ForegroundColorSpan span0 = new ForegroundColorSpan(Color.rgb(0x88, 0x88, 0x88));
        text_ss.setSpan(span0, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.append(text_ss);

        text = getString(R.string.wizard_user_agreement);
        final SpannableString text_spanable = new SpannableString(text);
        theme.typany.com.themepkg.UI.g subject = new theme.typany.com.themepkg.UI.g(getResources().getString(R.string.privacy_url));
        text_spanable.setSpan(subject, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span1 = new ForegroundColorSpan(Color.rgb(0x34, 0x9d, 0xff));
        text_spanable.setSpan(span1, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
        text_spanable.setSpan(styleSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.append(text_spanable);

        TextView userChecker = findViewById(R.id.wizard_user_agreement);
        // A transparent highlight stops the tapped span from being painted with the selection
        // colour.
        userChecker.setHighlightColor(Color.TRANSPARENT);
        userChecker.setText(s);
        // Spans in a TextView only react to taps through its movement method, which is set here.
        userChecker.setMovementMethod(new theme.typany.com.themepkg.UI.a());
    }
    /**
     * Chooses the startup panel with the same v.a(this) test that loadOnLineThemeList uses before
     * requesting. When it returns false, the no-network panel shows and no request starts;
     * otherwise the spinner shows while the request runs.
     */
    private void initErrorPenal(){
        mNoNetworkLayout = findViewById(R.id.nonetpanel);
        mLoading = findViewById(R.id.loading);
        mLoadingView = findViewById(R.id.avi);
        mTryAgain = findViewById(R.id.tryagian);
        mTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Try-again does nothing until v.a returns true, and then restarts the spinner and
                // the request.
                if(v.a(MainActivity.this)){
                    showLoadingAnim();
                    requestOnlineTheme();
                }
            }
        });
        if(!v.a(this)){
            mNoNetworkLayout.setVisibility(View.VISIBLE);
        }else{
            showLoadingAnim();
        }
    }
    final void showLoadingAnim(){
        mLoading.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.VISIBLE);
        mLoadingView.show();
    }
    /**
     * Builds a request whose result reaches mHandlerOnline as a message with a code in arg1. q
     * keeps only a weak reference to the handler, so a pending request does not keep the handler,
     * or the activity it belongs to as an anonymous inner class, reachable.
     */
    final void requestOnlineTheme(){
        q requestThemeList = new q();
        requestThemeList.c = new WeakReference<>(mHandlerOnline);
        theme.typany.com.themepkg.Utils.c paramBuilder = new theme.typany.com.themepkg.Utils.c(this);
        // The URL is v.h, then the fixed path, then uid=v.d, then the query string built by
        // Utils.c.
        String url = v.h + "/api/getjsonsuggestthemeapk?uid=" + v.d+"&"+ paramBuilder.a();
        Log.i("ThemeApk", "start request skin: " + url);
        // q is shared with the request t and with both listeners r and s.
        Request<String> onlineTheme = new theme.typany.com.themepkg.Utils.t(requestThemeList,url,new r(requestThemeList),new s(requestThemeList));
        // Lets Volley answer a repeated request from its response cache.
        onlineTheme.setShouldCache(true);
        mQueue.add(onlineTheme);
    }
    //float view
    private WindowManager mWindowManager = null;
    /**
     * Filled by initFloatImage and used by createFloatView for the floating image's window.
     */
    private WindowManager.LayoutParams wmParams = null;
    /**
     * Sets the size and offset of the floating image's window from the point returned by Utils.e
     * and then adds it. For example, with point.a = 1000, point.b = 2000 and point.c = 2, x = 1000
     * − 172 = 828, y = 2000 − 178 = 1822, and width = height = 166, all cut to int.
     */
    final void initFloatImage(){
        mWindowManager = (WindowManager)getApplicationContext().getSystemService(WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        //设置window type //type要为通话优先
        wmParams.format = PixelFormat.RGBA_8888;
        //设置图片格式，效果为背景透明
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        //设置Window flag//setting flag displays properly

        img_Float = new ImageView(this);
        // From API 23 on, the window type becomes TYPE_TOAST instead of TYPE_PHONE.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            wmParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        //得到容器的LayoutParams//to get window param

        theme.typany.com.themepkg.Utils.f point = theme.typany.com.themepkg.Utils.e.a().a(this);
        wmParams.x = (int) (point.a - 86*point.c);
        wmParams.y = (int) (point.b - (89)*point.c);
        Log.i("ThemeApk", "get float view y: " + wmParams.y);
        Log.i("ThemeApk", "get float view x: "+wmParams.x);
        wmParams.width = (int) (point.c*83);
        wmParams.height = (int) (point.c*83);
        //設置大小//confige width and height
        createFloatView();
    }

    /**
     * Needs mWindowManager and wmParams set up by initFloatImage first. With LEFT and
     * CENTER_VERTICAL gravity, wmParams.x is measured from the left edge and wmParams.y from the
     * vertical centre.
     */
    private void createFloatView(){
        img_Float.setImageResource(R.drawable.icon_top);
        img_Float.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looks up the grid again instead of using the mRecyclerView field, and jumps it
                // straight to the first item.
                RecyclerView mRecyclerView =findViewById(R.id.recycler_view);
                mRecyclerView.scrollToPosition(0);
            }
        });
        wmParams.gravity = Gravity.LEFT|Gravity.CENTER_VERTICAL;
        //調整懸浮視窗顯示的停靠位置為左側及置中
        mWindowManager.addView(img_Float, wmParams);
        // Added hidden. The scroll listener and onResume show it.
        img_Float.setVisibility(View.GONE);
    }
    /**
     * Fills a loader configuration field by field the way the library's builder would, fills in
     * defaults for anything unset, and installs it in the f_2 singleton. Images loaded before this
     * call would meet an unconfigured loader, so it runs first in initializeData.
     */
    private void InitImageLoader(){
        com.b.a.b.i confige = new com.b.a.b.i(this);
        // thread priority
        if(confige.taskExecutor!=null||confige.taskExecutorForCachedImages!=null){
            L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        confige.threadPriority = 3;
        // deny caching multiple sizes of one image in memory
        confige.denyCacheImageMultipleSizesInMemory = true;
        // disk cache file name generator
        Md5FileNameGenerator nameGenerator = new Md5FileNameGenerator();
        if(confige.diskCache!=null){
            L.w("diskCache() and diskCacheFileNameGenerator() calls overlap each other");
        }
        confige.diskCacheFileNameGenerator = nameGenerator;
        // disk cache size
        if(confige.diskCache!=null){
            L.w("diskCache(), diskCacheSize() and diskCacheFileCount calls overlap each other");
        }
        // 1048576 × 10 = 10,485,760 bytes, a 10 MB disk cache.
        confige.diskCacheSize = 1048576L*10;
        // tasks processing order
        QueueProcessingType processingOrder = QueueProcessingType.LIFO;
        if(confige.taskExecutor!=null||confige.taskExecutorForCachedImages!=null){
            L.w("threadPoolSize(), threadPriority() and tasksProcessingOrder() calls can overlap taskExecutor() and taskExecutorForCachedImages() calls.");
        }
        confige.tasksProcessingType = processingOrder;

        // fill in defaults for everything not set above
        f_2 imageLoader = f_2.a();
        // When an executor was supplied, customExecutor and customExecutorForCachedImages record that instead of
        // building a default one.
        if(confige.taskExecutor==null){
            confige.taskExecutor = DefaultConfigurationFactory.createExecutor(confige.threadPoolSize, confige.threadPriority, confige.tasksProcessingType);
        }else{
            confige.customExecutor = true;
        }
        if(confige.taskExecutorForCachedImages==null){
            confige.taskExecutorForCachedImages = DefaultConfigurationFactory.createExecutor(confige.threadPoolSize, confige.threadPriority, confige.tasksProcessingType);
        }else{
            confige.customExecutorForCachedImages = true;
        }
        if(confige.taskDistributor==null){
            // Three threads hand tasks to the two executors above.
            confige.taskDistributor = Executors.newFixedThreadPool(3);
        }
        if(confige.diskCache==null){
            // Because the MD5 generator was set above, the hash-code fallback only applies if that
            // assignment is removed.
            if(confige.diskCacheFileNameGenerator==null){
                confige.diskCacheFileNameGenerator = new HashCodeFileNameGenerator();
            }
            confige.diskCache = DefaultConfigurationFactory.createDiskCache(confige.context, confige.diskCacheFileNameGenerator, confige.diskCacheSize, confige.diskCacheFileCount);
        }
        if(confige.memoryCache==null){
            Context context = confige.context;
            int memoryCacheSize = confige.memoryCacheSize;
            if(memoryCacheSize==0){
                // an eighth of the app's memory class, using the large heap class when it is enabled
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                int memoryClass = activityManager.getMemoryClass();
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP)!=0){
                    memoryClass = activityManager.getLargeMemoryClass();
                }
                // For example, a memory class of 256 gives 256 × 1048576 / 8 = 33,554,432 bytes, a
                // 32 MB LRU cache.
                memoryCacheSize = memoryClass*1048576/8;
            }
            confige.memoryCache = new LruMemoryCache(memoryCacheSize);
        }
        // It is set to true above, so the memory cache is always wrapped here.
        if(confige.denyCacheImageMultipleSizesInMemory){
            confige.memoryCache = new FuzzyKeyMemoryCache(confige.memoryCache, MemoryCacheUtils.createFuzzyKeyComparator());
        }
        if(confige.downloader==null){
            confige.downloader = new BaseImageDownloader(confige.context);
        }
        if(confige.decoder==null){
            confige.decoder = new BaseImageDecoder(confige.writeLogs);
        }
        if(confige.defaultDisplayImageOptions==null){
            confige.defaultDisplayImageOptions = new DisplayImageOptions.Builder().build();
        }
        imageLoader.a(new g_2(confige, (byte) 0));
        //Create configuration for universalImageloader
    }
    /**
     * Sets up the two-column grid with an empty SuggestSkinAdapter that notifyToShowData fills
     * later. The scroll listener toggles the floating image around a 500 px offset.
     */
    private void loadOnLineThemeList(){
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        mRecyclerView.setAdapter(new SuggestSkinAdapter());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                //noinspection ConstantConditions
                super.onScrolled(recyclerView, dx, dy);
                totalDy +=dy;
                // A negative sum, reached by scrolling back above the starting point, redraws the
                // whole adapter.
                if(totalDy<0){
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
                // For example, scrolling down 600 shows the image. Scrolling back up 150 leaves a
                // sum of 450, which is at or below 500, so the image is hidden and the flag
                // cleared. The flag stops the view calls from repeating on every scroll event.
                if(totalDy>500 &&!isUpButtonShow){
                    isUpButtonShow =true;
                    if(img_Float!=null&&img_Float.getVisibility()!= View.VISIBLE){
                        img_Float.setVisibility(View.VISIBLE);
                    }
                }else if(totalDy<=500&&isUpButtonShow){
                    if(img_Float!=null&&img_Float.getVisibility()!= View.GONE){
                        img_Float.setVisibility(View.GONE);
                    }
                    isUpButtonShow =false;
                }
            }
        });
        // Same network test as initErrorPenal, so the spinner it started is matched by a request.
        if(v.a(this)) {
            requestOnlineTheme();
        }

    }
    /**
     * Gives the adapter the same list object the handler appends to, along with a weak reference
     * to this activity, and then redraws the grid.
     */
    final void notifyToShowData(List<theme.typany.com.themepkg.c.a> mList){
        SuggestSkinAdapter adapter = (SuggestSkinAdapter)mRecyclerView.getAdapter();
        Log.i("ThemeApk", "set value to adapter.");
        adapter.a = mList;
        adapter.b = new WeakReference<>(this);
        adapter.notifyDataSetChanged();

    }

    /**
     * True when at least one activity resolves the v.c() intent under MATCH_DEFAULT_ONLY.
     * initializeStateButton and the banner listener use it to pick the button state.
     */
    private boolean isIntentAvailable(){
        PackageManager packageManager = getPackageManager();
        Intent intent = v.c();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
    /**
     * Callback from b. It is posted to the main thread through the main button so callers on any
     * thread can use it, shows the message as a long Toast unless it is null, and then re-runs the
     * state selection.
     */
    @Override
    public void reset(final String message) {
        mMainButton.post(new Runnable() {
            @Override
            public void run() {
                if (message != null)
                    Toast.makeText(MainActivity.mContext, message, Toast.LENGTH_LONG).show();
                initializeStateButton();
            }
        });
    }

    /**
     * Opens a chooser to share a store link built from v.a(this, v.d) with a share referrer. The
     * share button stays disabled until initializeStateButton re-enables it on the next resume or
     * reset.
     */
    final void ShareTheme(String action){
        mShareButton.setEnabled(false);
        Intent var = new Intent(Intent.ACTION_SEND);
        var.setType("text/plain");
        var.putExtra(Intent.EXTRA_TEXT,getText(R.string.share) + "https://play.google.com/store/apps/details?id=" + v.a(this,v.d)+"&referrer=tapk_share");

        var.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Sends event m.f before the chooser opens.
        g.a().a(m.f);
        startActivity(Intent.createChooser(var, "share theme"));
    }

    /**
     * Clears v.f and shows a Toast when v.b() is false. On API 23 and above it asks for storage
     * permission with request code 0, and the answer arrives in onRequestPermissionsResult.
     */
    private void checkAppPermission() {
        if(!v.b()){
            v.f = false;
            Toast.makeText(this, getText(R.string.externalStorageUnreachable), Toast.LENGTH_SHORT).show();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i("ThemeAPK", "enter requst permission result");
        // Only the first result entry is checked. On grant v.f is set true, and if v.d() is then
        // false the activity finishes and relaunches through the package's launch intent with
        // CLEAR_TOP. On denial v.f is set false.
        if (grantResults != null && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.i("ThemeAPK", "get ");
            v.f = true;
            if(!v.d()){
                finish();
                Intent mStartActivity = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity);
            }
        }else {
            Log.i("ThemeAPK", "permission denied.");
            v.f = false;
        }

    }

    @Override
    protected void onDestroy() {
        Log.i("ThemeAPK","in on destory.");
        // Static reference cleared so it does not outlive this activity. Code still using mContext
        // after this sees null.
        // A relaunched instance that has already set it keeps it, and its banner listener too.
        if (mContext == this) {
            mContext = null;
        }

        // Drops queued messages so a late server result is not delivered to a destroyed activity's
        // views.
        if(mHandlerOnline !=null){
            mHandlerOnline.removeCallbacksAndMessages(null);
            mHandlerOnline =null;
        }
        if(mActionButton !=null){
            // Lets the action helper release what it holds.
            mActionButton.a();
        }
        try {
            if (mContext == null) {
                // The e singleton's field is cleared only when this instance was the current
                // mContext, so a newer instance keeps it.
                theme.typany.com.themepkg.ads.e.a().a = null;
            }
            theme.typany.com.themepkg.ads.g adsManager = theme.typany.com.themepkg.ads.g.a();
            if (adsManager.b != null) {
                adsManager.b.a();
            }
            if(img_Float!= null){
                // The floating window must be removed explicitly; WindowManager does not remove it
                // when the activity dies.
                mWindowManager.removeView(img_Float);
                img_Float =null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * A Handler built with no arguments binds to the Looper of the thread that creates it. This
     * field is initialised while the activity is constructed on the main thread, so handleMessage
     * runs there. For every code it first hides the no-network and loading panels, then acts on
     * arg1. An unknown code leaves both hidden.
     */
    private Handler mHandlerOnline = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int code = msg.arg1;
            Log.i("ThemeApk", "get result code: " + code);
            if(mNoNetworkLayout.getVisibility()== View.VISIBLE){
                mNoNetworkLayout.setVisibility(View.GONE);
            }
            mLoading.setVisibility(View.GONE);
            mLoadingView.hide();
            switch (code) {
                case q.request_failed:
                    // The no-network panel comes back only when no themes have been shown yet;
                    // otherwise the existing grid stays.
                    if (mList ==null||mList.size()==0) {
                        mNoNetworkLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case q.can_not_pass_ad_check:
                    // Shows the invalid_user text from the ads module and resets the button state.
                    reset(getString(theme.typany.com.themepkg.ads.R.string.invalid_user));
                    break;
                case q.preEmpty_core_not_match:
                case q.emptyThemelist:
                case q.request_Timeout:
                case q.parse_error:
                case q.request_Error:
                    if (mList == null || mList.size() == 0) {
                        mNoNetworkLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                case q.themeList:
                    // A null list is ignored. The first batch becomes mList itself, and later
                    // batches are appended to it, so the grid grows across responses.
                    if (msg.obj != null) {
                        @SuppressWarnings("unchecked")
                        List<theme.typany.com.themepkg.c.a> mList1 = (List<theme.typany.com.themepkg.c.a>) msg.obj;
                        if (mList == null) {
                            mList = mList1;
                        }else {
                            mList.addAll(mList1);
                        }
                        notifyToShowData(mList);
                    }
                    break;
            }
        }
    };
}
