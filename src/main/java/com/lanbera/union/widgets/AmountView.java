/*
 * A quantity stepper: a text field between decrease and increase buttons, with the count in amount
 * and an upper cap in maxAmount. Clicks go through onClick, which wraps the view, the button and a
 * join point in an AmountView$AjcClosure1 for BaseClickHook; handleButtonClick does the stepping
 * when that closure runs. Typed edits go through afterTextChanged. Every setText re-enters
 * afterTextChanged, so each path updates amount before writing the text.
 */
package com.lanbera.union.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lanbera.common.utils.hook.BaseClickHook;
import com.lanbera.union.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);

        void onAmountOut(View view, int amount, int maxAmount);
    }

    private EditText edtAmount;
    private int amount = 1;
    private int maxAmount = 99;
    private Button btnDecrease, btnIncrease;
    private OnAmountChangeListener amountListener;


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * An empty field is ignored and the last amount stays. Text that does not parse, such as a
     * number too large for an int, resets to 1 through setAmount. A value above maxAmount is
     * stored, then the text is rewritten: with max 99, typing 150 sets amount to 150, and the
     * rewrite re-enters with 99, so only 99 reaches the listener.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().isEmpty()) return;
        int i = 1;
        try {
            i = Integer.valueOf(s.toString());
        } catch (Exception e) {
            e.printStackTrace();
            setAmount(i);
            return;
        }
        // Text equal to amount was written by this class after it updated amount, so returning
        // here stops a second notification.
        if (i == amount) {
            return;
        }
        amount = i;

        if (amount > maxAmount) {
            edtAmount.setText("" + maxAmount);
            return;
        }
        if (amountListener != null) {
            amountListener.onAmountChange(AmountView.this, amount);
        }
    }

    public int getAmount() {
        return amount;
    }

    /**
     * The join point comes from the static part built in initJoinPoints. The closure goes to
     * filterClick, and the stepping runs only if the hook calls the closure's run.
     */
    @Override
    public void onClick(View v) {
        // 点击经由切面处理，实际逻辑见 handleButtonClick
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        BaseClickHook hook = BaseClickHook.requireInstance();
        Object[] state = {this, v, joinPoint};
        hook.filterClick(new AmountView$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * amount is set before the text, so the afterTextChanged pass that setText triggers sees no
     * change and skips the listener.
     */
    public void setAmount(int amount) {
        this.amount = amount;
        edtAmount.setText(amount + "");
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener amountChangeListener) {
        this.amountListener = amountChangeListener;
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_view_amount, this);
        edtAmount = findViewById(R.id.edt_amount);
        btnDecrease = findViewById(R.id.btn_decrease);
        btnIncrease = findViewById(R.id.btn_increase);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        edtAmount.addTextChangedListener(this);
        //获取自定义属性
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        //获取按钮宽度
        int mbtnWidth = t.getDimensionPixelSize(R.styleable.AmountView_btnWidth, -2);
        //获取输入框宽度
        int tvWidth = t.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 80);
        //获取属性 文本大小
        int tvTextSize = t.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        int btnTextSize = t.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);

        //这里一定记得要回收！
        t.recycle();

        // The button width default of -2 is LayoutParams.WRAP_CONTENT, and the field width default
        // of 80 is read as pixels. Both buttons share one LayoutParams instance.
        LayoutParams btParams = new LayoutParams(mbtnWidth, LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(btParams);
        btnIncrease.setLayoutParams(btParams);
        // A size of 0 means the attribute was not set, so the layout's own size is kept. Sizes
        // that are set are already pixels, hence COMPLEX_UNIT_PX.
        if (btnTextSize != 0) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }


        LayoutParams tvParams = new LayoutParams(tvWidth, LayoutParams.MATCH_PARENT);
        edtAmount.setLayoutParams(tvParams);
        if (tvTextSize != 0) {
            edtAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }

    }

    public AmountView(Context context) {
        super(context);
        initView(context, null);
    }

    public AmountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);

    }

    public AmountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);

    }

    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AmountView.java", AmountView.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.lanbera.union.widgets.AmountView", "android.view.View",
                "v", "", "void"), 101);
    }

    /**
     * Decrease stops at 1 and increase stops at maxAmount. At the cap, increase reports
     * onAmountOut and then onAmountChange with the unchanged amount: amount 99 and max 99 give
     * onAmountOut(99, 99), then onAmountChange(99).
     */
    static final void handleButtonClick(AmountView amountView, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.btn_decrease) {
            if (amountView.amount > 1) {
                amountView.amount--;
                amountView.edtAmount.setText(amountView.amount + "");
            }
        } else if (id == R.id.btn_increase) {
            if (amountView.amount < amountView.maxAmount) {
                amountView.amount++;
                amountView.edtAmount.setText(amountView.amount + "");
            } else {
                if (amountView.amountListener != null) {
                    amountView.amountListener.onAmountOut(amountView, amountView.amount,
                            amountView.maxAmount);
                }
            }
        }
        // This runs for any view id, so the field loses focus and the listener is told even when
        // the count did not move.
        amountView.edtAmount.clearFocus();
        if (amountView.amountListener != null) {
            amountView.amountListener.onAmountChange(amountView, amountView.amount);
        }
    }
}
