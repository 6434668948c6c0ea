package wheel;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

/**
 * Stand-in for the wheel picker library (com.github.gzuliyujiang), which no registry serves here: the time wheels.
 */
public class TimeLayout extends TimeWheelLayout {
    public TimeLayout(Context context) {
        super(context);
    }
}
