package wheel;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the wheel picker library (com.github.gzuliyujiang), which no registry serves here: a wheel of items, each shown
 * as its text, on the platform's NumberPicker.
 */
public class WheelView extends NumberPicker {
    public List<?> items = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
    }

    /**
     * Shows the items with their labels; the selection moves to the given item when it is there,
     * else stays at the same place as far as the new items allow.
     */
    public void setData(List<?> items, List<String> labels, Object selected) {
        int index = Math.max(0, Math.min(getValue(), items.size() - 1));
        this.items = items;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(labels.isEmpty() ? null : labels.toArray(new String[0]));
        int wanted = items.indexOf(selected);
        setValue(wanted >= 0 ? wanted : index);
    }

    /**
     * The selected item, or null when the wheel has none.
     */
    public Object getCurrentItem() {
        return items.isEmpty() ? null : items.get(getValue());
    }
}
