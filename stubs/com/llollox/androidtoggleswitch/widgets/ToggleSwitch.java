// Stand-in for androidtoggleswitch's ToggleSwitch (com.llollox.androidtoggleswitch.widgets), a library that is
// not served here. Written from RewardPointsFragment's use: setOnChangeListener(OnChangeListener) and the
// checkedPosition property. Its labels come from the layout's android:entries (a string-array), one toggle each.
package com.llollox.androidtoggleswitch.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of labelled toggles of which one is checked. A tap on another toggle checks it and reports its
 * position; setting {@link #setCheckedPosition} from code reports nothing.
 */
public class ToggleSwitch extends LinearLayout {

    /** Reports the position of the toggle the user checked. */
    public interface OnChangeListener {
        void onToggleSwitchChanged(int position);
    }

    private static final int FALLBACK_ACCENT = 0xFF757575;

    private final List<TextView> toggles = new ArrayList<>();
    private int checkedPosition = -1;
    private OnChangeListener onChangeListener;
    private int accent = FALLBACK_ACCENT;

    public ToggleSwitch(Context context) {
        super(context);
        init(context, null);
    }

    public ToggleSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ToggleSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            accent = value.data;
        }
        CharSequence[] entries = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
            entries = a.getTextArray(0);
            a.recycle();
        }
        if (entries == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int padH = Math.round(12 * density);
        int padV = Math.round(8 * density);
        for (int i = 0; i < entries.length; i++) {
            final int position = i;
            TextView toggle = new TextView(context);
            toggle.setText(entries[i]);
            toggle.setGravity(Gravity.CENTER);
            toggle.setPadding(padH, padV, padH, padV);
            toggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            toggle.setClickable(true);
            toggle.setOnClickListener(v -> {
                if (position != checkedPosition) {
                    setCheckedPosition(position);
                    if (onChangeListener != null) {
                        onChangeListener.onToggleSwitchChanged(position);
                    }
                }
            });
            addView(toggle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            toggles.add(toggle);
        }
        paint();
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    /** Checks the toggle at {@code position} (-1 for none) without reporting it to the listener. */
    public void setCheckedPosition(int position) {
        checkedPosition = position;
        paint();
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.onChangeListener = listener;
    }

    private void paint() {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < toggles.size(); i++) {
            boolean checked = i == checkedPosition;
            GradientDrawable shape = new GradientDrawable();
            shape.setStroke(Math.max(1, Math.round(density)), accent);
            shape.setColor(checked ? accent : Color.TRANSPARENT);
            TextView toggle = toggles.get(i);
            toggle.setBackground(shape);
            toggle.setTextColor(checked ? Color.WHITE : accent);
            toggle.setSelected(checked);
        }
    }
}
