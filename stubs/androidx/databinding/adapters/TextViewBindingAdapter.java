// Small working stand-in for androidx data binding's runtime, which no registry serves.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class TextViewBindingAdapter {
    /** Weak both ways: the view keeps its watcher, and the watcher leads back to the view. */
    private static final Map<TextView, WeakReference<TextWatcher>> sWatchers =
            new WeakHashMap<>();

    private TextViewBindingAdapter() {
    }

    /** Skips identical text (null counts as empty) so a written-back value keeps the cursor. */
    public static void setText(TextView view, @Nullable CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText) {
            return;
        }
        // Only characters are compared, so new Spanned text that differs from the old in styling
        // alone is skipped, whereas the library compares Spanned text with equals.
        String newString = text == null ? "" : text.toString();
        String oldString = oldText == null ? "" : oldText.toString();
        if (newString.equals(oldString)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    public static void setTextWatcher(TextView view, @Nullable final BeforeTextChanged before,
            @Nullable final OnTextChanged on, @Nullable final AfterTextChanged after,
            @Nullable final InverseBindingListener textAttrChanged) {
        // The previous watcher comes from this static map, whereas the library keeps it in a keyed
        // tag on the view.
        WeakReference<TextWatcher> oldReference = sWatchers.remove(view);
        TextWatcher oldWatcher = oldReference == null ? null : oldReference.get();
        if (oldWatcher != null) {
            view.removeTextChangedListener(oldWatcher);
        }
        if (before == null && on == null && after == null && textAttrChanged == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int afterCount) {
                if (before != null) {
                    before.beforeTextChanged(s, start, count, afterCount);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int beforeCount, int count) {
                if (on != null) {
                    on.onTextChanged(s, start, beforeCount, count);
                }
                if (textAttrChanged != null) {
                    textAttrChanged.onChange();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (after != null) {
                    after.afterTextChanged(s);
                }
            }
        };
        sWatchers.put(view, new WeakReference<>(watcher));
        view.addTextChangedListener(watcher);
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
