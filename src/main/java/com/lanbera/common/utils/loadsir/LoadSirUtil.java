/*
 * Wraps LoadSir so screens can switch a view between loading, empty, error and content states by
 * integer code. Building an instance commits the global LoadSir setup and creates the
 * code-to-callback convertor. Each register method then wraps a target view in a new LoadService
 * with its own empty callback and stores it, and showCallback drives that stored service. Only the
 * last registered target is held, so on the shared INSTANCE a later registration redirects earlier
 * callers' showCallback calls.
 */
package com.lanbera.common.utils.loadsir;

import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import com.kingja.loadsir.core.Convertor;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

public class LoadSirUtil {

    private LoadService loadService;
    private Convertor<Integer> convertor;
    /**
     * 加载中
     */
    public static final int TYPE_LOADING = 1;
    /**
     * 加载中空数据
     */
    public static final int TYPE_EMPTY = 2;
    /**
     * 加载错误
     */
    public static final int TYPE_ERROR = 3;
    /**
     * 加载成功
     */
    public static final int TYPE_SUCCESS = 4;

    /**
     * Created when the class is first initialised, which is also when the global LoadSir
     * configuration is first committed.
     */
    public final static LoadSirUtil INSTANCE = new LoadSirUtil();


    /**
     * The constructor is public as well, and every new instance commits the global LoadSir builder
     * again.
     */
    public LoadSirUtil() {
        initCallbacks();
        initConvertor();
    }

    /**
     * Use INSTANCE directly
     */
    @Deprecated
    public static LoadSirUtil getInstance() {
        return INSTANCE;
    }

    private void initConvertor() {
        convertor = new Convertor<Integer>() {
            @Override
            public Class<? extends Callback> map(Integer code) {
                Class<? extends Callback> status;
                // Any code other than the four constants, such as 0 or 5, maps to SuccessCallback
                // and shows the target's own content.
                switch (code) {
                    case TYPE_LOADING:
                        status = LoadingViewCallback.class;
                        break;
                    case TYPE_EMPTY:
                        status = EmptyViewCallback.class;
                        break;
                    case TYPE_ERROR:
                        status = ErrorViewCallback.class;
                        break;
                    case TYPE_SUCCESS:
                        status = SuccessCallback.class;
                        break;
                    default:
                        status = SuccessCallback.class;
                        break;
                }
                return status;
            }
        };
    }

    /**
     * 初始化LoadingView配置
     */
    private void initCallbacks() {
        // Sets the process-wide LoadSir defaults. The register methods below build their own
        // LoadSir instances rather than using these.
        LoadSir
                .beginBuilder()
                .addCallback(new LoadingViewCallback())
                .addCallback(new EmptyViewCallback())
                .addCallback(new ErrorViewCallback())
                .setDefaultCallback(LoadingViewCallback.class)
                .commit();

    }

    /**
     * emptyType 1 selects the home empty layout, and any other value uses the common one.
     */
    public void registerWithEmptyType(View target, int emptyType, Callback.OnReloadListener onReloadListener) {
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingViewCallback())
                .addCallback(new EmptyViewCallback(emptyType))
                .addCallback(new ErrorViewCallback())
                .build().register(target, onReloadListener, convertor);

        // Starts the freshly wrapped target showing its content until showCallback switches its
        // state.
        loadService.showSuccess();

    }

    public void registerWithImageAndMessage(View target, int emptyImageId, int emptyMessageId, Callback.OnReloadListener onReloadListener) {
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingViewCallback())
                .addCallback(new EmptyViewCallback(emptyImageId, emptyMessageId))
                .addCallback(new ErrorViewCallback())
                .build().register(target, onReloadListener, convertor);

        loadService.showSuccess();

    }

    public void registerWithImageMessageType(View target, int emptyImageId, int emptyMessageId, int emptyType, Callback.OnReloadListener onReloadListener) {
        loadService = new LoadSir.Builder()
                .addCallback(new LoadingViewCallback())
                .addCallback(new EmptyViewCallback(emptyImageId, emptyMessageId, emptyType))
                .addCallback(new ErrorViewCallback())
                .build().register(target, onReloadListener, convertor);

        loadService.showSuccess();

    }

    /**
     * Does nothing until a register method has run. Afterwards, for example,
     * showCallback(TYPE_ERROR) maps 3 to ErrorViewCallback through the convertor.
     */
    public void showCallback(int status) {
        if (loadService != null) loadService.showWithConvertor(status);
    }

}
