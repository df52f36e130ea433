/*
 * Search box built from an inflated EditText and a clear icon. It keeps the trimmed current text
 * in keyword and reports it when Enter is released. Callers supply an editor-action listener, a
 * focus listener and a SearchResultIListener through setters. The EditText's own listeners,
 * installed once in initView, forward to whichever of these is set when the event happens, so they
 * may be assigned after construction. The clear icon is shown only while the field holds text.
 */
package com.lanbera.common.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.lanbera.common.R;

/**
 * @Description:SearchView
 */

public class SearchView extends LinearLayout {
    private Context context;
    EditText searchEditText;
    private ImageView clearIcon;
    /**
     * Trimmed text from the last edit; null until the field first changes.
     */
    String keyword;
    private SearchResultIListener resultListener;
    private TextView.OnEditorActionListener editorActionListener;
    private OnFocusChangeListener focusChangeListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public void setEditTextColor(int color) {
        this.searchEditText.setTextColor(color);
    }

    public void setHintTextColor(int hintColor) {
        this.searchEditText.setHintTextColor(hintColor);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        this.editorActionListener = listener;
    }

    /**
     * Overridden to store the listener for the inner EditText's focus changes instead of
     * registering it on this layout.
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        this.focusChangeListener = listener;
    }

    public void setSearchResultIListener(SearchResultIListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setTextSize(float textSize) {
        this.searchEditText.setTextSize(textSize);
    }

    public interface SearchResultIListener {
        /**
         * 点击搜索逻辑
         *
         * @param result 搜索关键词
         */
        void onSearchResult(String result);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }


    private void initView(AttributeSet attrs) {
        setOrientation(VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.common_search_view, null, false);
        searchEditText = view.findViewById(R.id.et_search_keywords);
        clearIcon = view.findViewById(R.id.iv_search_del);
        addView(view);

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A caller-supplied action listener replaces the built-in Enter handling entirely,
                // including the result callback.
                if (editorActionListener != null) {
                    return editorActionListener.onEditorAction(v, actionId, event);
                }
                // Only Enter key events are handled here; editor actions that arrive without a
                // KeyEvent return false.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                    // The down event is consumed so the following up event, which runs the search,
                    // arrives. Acting only on up reports once per press.
                    if (KeyEvent.ACTION_UP != event.getAction()) {
                        return true;
                    }
                    // The context is cast to Activity, so this path requires an Activity context.
                    KeyboardUtils.hideSoftInput((Activity) context);
                    if (resultListener != null) {
                        // Reports keyword, which may be empty, or null if the field never changed.
                        resultListener.onSearchResult(keyword);
                    }
                    return true;
                }
                return false;
            }
        });
        searchEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (focusChangeListener != null) {
                    focusChangeListener.onFocusChange(v, hasFocus);
                }
            }
        });
        // The click listener receives this view.
        clearIcon.setOnClickListener(new SearchClearClickListener(this));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // keyword is trimmed, but visibility uses the untrimmed length, so spaces alone
                // still show the clear icon.
                keyword = s.toString().trim();
                if (s.length() > 0) {
                    clearIcon.setVisibility(VISIBLE);
                } else {
                    clearIcon.setVisibility(GONE);
                }
            }
        });
    }


}
