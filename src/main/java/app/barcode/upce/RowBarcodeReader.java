package app.barcode.upce;

import androidx.activity.result.d_2;

/**
 * 类作用描述：row类型条码识别基类
 */
public abstract class RowBarcodeReader extends d_2 {

    @Override
    public final int c() {
        // Returns the fixed value 9 for every row-based reader; subclasses cannot override it.
        return 9;
    }
}
