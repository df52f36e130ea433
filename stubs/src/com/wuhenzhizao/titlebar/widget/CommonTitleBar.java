/*
 * Stand-in for com.wuhenzhizao:titlebar (not served here): CommonTitleBar, a RelativeLayout with a
 * left part (TextView, ImageButton or custom layout), a center part (TextView, search box or custom
 * layout) and a right part, chosen by the attributes in res/values/attrs.xml. Clicks go to the
 * OnTitleBarListener with the library's ACTION_* codes.
 */
package com.wuhenzhizao.titlebar.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wuhenzhizao.titlebar.R;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

public class CommonTitleBar extends RelativeLayout implements View.OnClickListener {

    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;
    public static final int ACTION_SEARCH = 5;
    public static final int ACTION_SEARCH_SUBMIT = 6;
    /**
     * The library also defines ACTION_SEARCH_VOICE, 7, for a voice button in the search box; this
     * stub has neither.
     */
    public static final int ACTION_SEARCH_DELETE = 8;
    public static final int ACTION_CENTER_TEXT = 9;

    // values of the leftType / rightType / centerType enums
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_BUTTON_OR_SEARCH = 2;
    private static final int TYPE_CUSTOM = 3;

    private static final int DEFAULT_TEXT_COLOR = 0xFF333333;
    private static final long DOUBLE_CLICK_MS = 500;

    public interface OnTitleBarListener {
        void onClicked(View v, int action, String extra);
    }

    public interface OnTitleBarDoubleClickListener {
        void onClicked(View v);
    }

    private final int barHeight;
    private final boolean fillStatusBar;
    private final boolean darkStatusBarIcons;

    private View leftView;
    private View rightView;
    private TextView leftTextView;
    private ImageButton leftImageButton;
    private View leftCustomView;
    private TextView rightTextView;
    private ImageButton rightImageButton;
    private View rightCustomView;
    private TextView centerTextView;
    private EditText centerSearchEditText;
    private TextView searchDeleteView;
    private View centerCustomView;

    private OnTitleBarListener listener;
    private OnTitleBarDoubleClickListener doubleClickListener;
    private long lastCenterClick;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar, defStyleAttr, 0);
        barHeight = a.getDimensionPixelSize(R.styleable.CommonTitleBar_titleBarHeight, dp(44));
        fillStatusBar = a.getBoolean(R.styleable.CommonTitleBar_fillStatusBar, true);
        darkStatusBarIcons = a.getInt(R.styleable.CommonTitleBar_statusBarMode, 0) == 0;
        if (a.hasValue(R.styleable.CommonTitleBar_titleBarColor) || getBackground() == null) {
            setBackgroundColor(a.getColor(R.styleable.CommonTitleBar_titleBarColor, 0xFFFFFFFF));
        }
        if (fillStatusBar) {
            setPadding(getPaddingLeft(), getPaddingTop() + StatusBarUtils.getStatusBarHeight(context),
                    getPaddingRight(), getPaddingBottom());
        }
        buildLeft(a);
        buildRight(a);
        buildCenter(a);
        if (a.getBoolean(R.styleable.CommonTitleBar_showBottomLine, true)) {
            View line = new View(context);
            line.setBackgroundColor(0xFFE5E5E5);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            addView(line, lp);
        }
        a.recycle();
    }

    private void buildLeft(TypedArray a) {
        switch (a.getInt(R.styleable.CommonTitleBar_leftType, 0)) {
            case TYPE_TEXT:
                leftTextView = sideText(a.getText(R.styleable.CommonTitleBar_leftText),
                        a.getColor(R.styleable.CommonTitleBar_leftTextColor, DEFAULT_TEXT_COLOR));
                int drawable = a.getResourceId(R.styleable.CommonTitleBar_leftDrawable, 0);
                if (drawable != 0) {
                    leftTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0);
                    leftTextView.setCompoundDrawablePadding(dp(4));
                }
                leftView = leftTextView;
                break;
            case TYPE_BUTTON_OR_SEARCH:
                leftImageButton = sideButton(a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, 0));
                if (leftImageButton.getDrawable() == null) {
                    leftImageButton.setImageDrawable(new BackArrowDrawable(dp(24)));
                }
                leftView = leftImageButton;
                break;
            case TYPE_CUSTOM:
                leftView = leftCustomView = inflateCustom(a.getResourceId(R.styleable.CommonTitleBar_leftCustomView, 0));
                break;
            default:
                return;
        }
        addSide(leftView, ALIGN_PARENT_LEFT);
    }

    private void buildRight(TypedArray a) {
        switch (a.getInt(R.styleable.CommonTitleBar_rightType, 0)) {
            case TYPE_TEXT:
                rightTextView = sideText(a.getText(R.styleable.CommonTitleBar_rightText),
                        a.getColor(R.styleable.CommonTitleBar_rightTextColor, DEFAULT_TEXT_COLOR));
                rightView = rightTextView;
                break;
            case TYPE_BUTTON_OR_SEARCH:
                rightView = rightImageButton = sideButton(a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0));
                break;
            case TYPE_CUSTOM:
                rightView = rightCustomView = inflateCustom(a.getResourceId(R.styleable.CommonTitleBar_rightCustomView, 0));
                break;
            default:
                return;
        }
        addSide(rightView, ALIGN_PARENT_RIGHT);
    }

    private void buildCenter(TypedArray a) {
        LayoutParams lp;
        switch (a.getInt(R.styleable.CommonTitleBar_centerType, 0)) {
            case TYPE_TEXT:
                centerTextView = new TextView(getContext());
                centerTextView.setText(a.getText(R.styleable.CommonTitleBar_centerText));
                centerTextView.setTextColor(a.getColor(R.styleable.CommonTitleBar_centerTextColor, DEFAULT_TEXT_COLOR));
                centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        a.getDimension(R.styleable.CommonTitleBar_centerTextSize, sp(18)));
                centerTextView.setSingleLine(true);
                centerTextView.setEllipsize(TextUtils.TruncateAt.END);
                centerTextView.setGravity(Gravity.CENTER);
                centerTextView.setOnClickListener(this);
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.addRule(CENTER_IN_PARENT);
                addView(centerTextView, lp);
                break;
            case TYPE_BUTTON_OR_SEARCH:
                addView(searchBox(a), betweenSides(new LayoutParams(LayoutParams.MATCH_PARENT, dp(32))));
                break;
            case TYPE_CUSTOM:
                centerCustomView = inflateCustom(a.getResourceId(R.styleable.CommonTitleBar_centerCustomView, 0));
                lp = (LayoutParams) centerCustomView.getLayoutParams();
                if (lp.width == LayoutParams.MATCH_PARENT) {
                    betweenSides(lp);
                } else {
                    lp.addRule(CENTER_IN_PARENT);
                }
                addView(centerCustomView, lp);
                break;
            default:
                break;
        }
    }

    /**
     * The library's search box also has a search icon on the left and a voice button while the
     * text is empty; this stub builds only the text field and the delete mark.
     */
    private View searchBox(TypedArray a) {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding(dp(12), 0, dp(4), 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFFF2F2F2);
        bg.setCornerRadius(dp(16));
        box.setBackground(bg);

        centerSearchEditText = new EditText(getContext());
        centerSearchEditText.setBackground(null);
        centerSearchEditText.setPadding(0, 0, 0, 0);
        centerSearchEditText.setSingleLine(true);
        centerSearchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        centerSearchEditText.setTextColor(DEFAULT_TEXT_COLOR);
        centerSearchEditText.setHint(a.getText(R.styleable.CommonTitleBar_centerSearchHint));
        centerSearchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        if (!a.getBoolean(R.styleable.CommonTitleBar_centerSearchEditable, true)) {
            centerSearchEditText.setFocusable(false);
            centerSearchEditText.setOnClickListener(this);
        }
        centerSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                if (listener != null) {
                    listener.onClicked(v, ACTION_SEARCH_SUBMIT, v.getText().toString());
                }
                return true;
            }
        });
        centerSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchDeleteView.setVisibility(s.length() > 0 ? VISIBLE : GONE);
            }
        });
        box.addView(centerSearchEditText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        searchDeleteView = new TextView(getContext());
        searchDeleteView.setText("\u00D7");
        searchDeleteView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        searchDeleteView.setTextColor(0xFF999999);
        searchDeleteView.setGravity(Gravity.CENTER);
        searchDeleteView.setVisibility(GONE);
        searchDeleteView.setOnClickListener(this);
        box.addView(searchDeleteView, new LinearLayout.LayoutParams(dp(28), LayoutParams.MATCH_PARENT));
        return box;
    }

    private TextView sideText(CharSequence text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(dp(12), 0, dp(12), 0);
        tv.setOnClickListener(this);
        return tv;
    }

    private ImageButton sideButton(int imageRes) {
        ImageButton button = new ImageButton(getContext());
        button.setBackground(null);
        button.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        button.setPadding(dp(12), 0, dp(12), 0);
        if (imageRes != 0) {
            button.setImageResource(imageRes);
        }
        button.setOnClickListener(this);
        return button;
    }

    private View inflateCustom(int layoutRes) {
        if (layoutRes == 0) {
            throw new IllegalArgumentException("CommonTitleBar: a customView type needs its *CustomView layout");
        }
        return LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
    }

    private void addSide(View view, int alignRule) {
        view.setId(View.generateViewId());
        ViewGroup.LayoutParams given = view.getLayoutParams();
        LayoutParams lp = given instanceof LayoutParams
                ? (LayoutParams) given : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(alignRule);
        lp.addRule(CENTER_VERTICAL);
        addView(view, lp);
    }

    /** Stretches a center view over the room left between the side parts. */
    private LayoutParams betweenSides(LayoutParams lp) {
        if (leftView != null) {
            lp.addRule(RIGHT_OF, leftView.getId());
        } else {
            lp.leftMargin = dp(12);
        }
        if (rightView != null) {
            lp.addRule(LEFT_OF, rightView.getId());
        } else {
            lp.rightMargin = dp(12);
        }
        lp.addRule(CENTER_VERTICAL);
        return lp;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    getPaddingTop() + barHeight + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (centerTextView != null) {
            // keep the centered title clear of the wider side part
            int side = Math.max(measuredWidth(leftView), measuredWidth(rightView));
            int max = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - 2 * side);
            if (centerTextView.getMaxWidth() != max) {
                centerTextView.setMaxWidth(max);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    private static int measuredWidth(View v) {
        return v == null || v.getVisibility() == GONE ? 0 : v.getMeasuredWidth();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!fillStatusBar || isInEditMode()) {
            return;
        }
        Window window = findWindow();
        if (window != null) {
            StatusBarUtils.transparentStatusBar(window);
            if (darkStatusBarIcons) {
                StatusBarUtils.setDarkMode(window);
            } else {
                StatusBarUtils.setLightMode(window);
            }
        }
    }

    private Window findWindow() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return ((Activity) c).getWindow();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v == centerTextView && doubleClickListener != null) {
            long now = System.currentTimeMillis();
            if (now - lastCenterClick < DOUBLE_CLICK_MS) {
                doubleClickListener.onClicked(v);
            }
            lastCenterClick = now;
        }
        if (v == searchDeleteView) {
            centerSearchEditText.setText("");
        }
        if (listener == null) {
            return;
        }
        if (v == leftTextView) {
            listener.onClicked(v, ACTION_LEFT_TEXT, null);
        } else if (v == leftImageButton) {
            listener.onClicked(v, ACTION_LEFT_BUTTON, null);
        } else if (v == rightTextView) {
            listener.onClicked(v, ACTION_RIGHT_TEXT, null);
        } else if (v == rightImageButton) {
            listener.onClicked(v, ACTION_RIGHT_BUTTON, null);
        } else if (v == centerTextView) {
            listener.onClicked(v, ACTION_CENTER_TEXT, null);
        } else if (v == centerSearchEditText) {
            listener.onClicked(v, ACTION_SEARCH, null);
        } else if (v == searchDeleteView) {
            listener.onClicked(v, ACTION_SEARCH_DELETE, null);
        }
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public void setDoubleClickListener(OnTitleBarDoubleClickListener doubleClickListener) {
        this.doubleClickListener = doubleClickListener;
    }

    /** Null unless leftType is textView. */
    public TextView getLeftTextView() {
        return leftTextView;
    }

    /** Null unless leftType is imageButton. */
    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    /** Null unless leftType is customView. */
    public View getLeftCustomView() {
        return leftCustomView;
    }

    /** Null unless rightType is textView. */
    public TextView getRightTextView() {
        return rightTextView;
    }

    /** Null unless rightType is imageButton. */
    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    /** Null unless rightType is customView. */
    public View getRightCustomView() {
        return rightCustomView;
    }

    /** Null unless centerType is textView. */
    public TextView getCenterTextView() {
        return centerTextView;
    }

    /** Null unless centerType is searchView. */
    public EditText getCenterSearchEditText() {
        return centerSearchEditText;
    }

    /** Null unless centerType is customView. */
    public View getCenterCustomView() {
        return centerCustomView;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** The default image of the left button: a plain "<" back chevron. */
    private static class BackArrowDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int size;

        BackArrowDrawable(int size) {
            this.size = size;
            paint.setColor(DEFAULT_TEXT_COLOR);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(size / 12f);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            path.reset();
            path.moveTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.2f);
            path.lineTo(getBounds().left + w * 0.35f, getBounds().top + h * 0.5f);
            path.lineTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.8f);
            canvas.drawPath(path, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
