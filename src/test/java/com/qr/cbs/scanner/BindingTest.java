package com.qr.cbs.scanner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qr.cbs.scanner.module.activity.AboutUsActivity;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import app.binding.ContactDetailBinding;
import app.binding.CoordinatesBinding;
import app.binding.EmailComposeBinding;
import app.binding.EventDetailBinding;
import app.binding.IntroPagerBinding;
import app.binding.WifiCreateBinding;
import app.binding.MessageComposeBinding;
import app.binding.WebsiteCreateBinding;
import app.binding.ProgressBinding;
import app.binding.ScannerBinding;
import app.binding.SettingsBinding;
import app.binding.TextContentBinding;
import app.dialog.BaseDialog;
import app.dialog.ConfirmScanDialog;
import app.dialog.DeleteDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The layouts of the existing bindings and the dialogs.
 */
public class BindingTest extends AppTest {

    /**
     * Inflates the layout through the app's mapper; every view field is a view of the layout, and a
     * click on each view that takes the listener reaches it. Gives the number of such views.
     */
    public static int check(AboutUsActivity activity, int layout, Class<? extends ViewDataBinding> type) throws Exception {
        // Inflated without a parent, so the walk up from any view ends at the root or at null.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout, null, false);
        // The mapper must return exactly the expected binding class for this layout.
        assertEquals(type, binding.getClass());
        List<View> clicked = new ArrayList<>();
        // Every click lands in one list, so the last entry names the view last clicked.
        View.OnClickListener listener = clicked::add;
        for (Method method : type.getMethods()) {
            // Any public one-argument method taking a View.OnClickListener gets the recorder,
            // whatever its name.
            if (method.getParameterCount() == 1 && method.getParameterTypes()[0] == View.OnClickListener.class) {
                method.invoke(binding, listener);
            }
        }
        // Data binding applies variables on its next pass; forcing it now puts the listeners on
        // the views before they are checked.
        binding.executePendingBindings();
        int clickable = 0;
        for (Field field : type.getFields()) {
            // Only instance fields of a View type count; static fields are skipped.
            if (!View.class.isAssignableFrom(field.getType()) || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            View view = (View) field.get(binding);
            assertNotNull(field.getName(), view);
            ViewParent parent = view.getParent();
            // Stops at the root or at the first parent that is not a view.
            while (parent instanceof View && parent != binding.getRoot()) {
                parent = parent.getParent();
            }
            // A view from another tree, or the root itself, fails here because its walk ends at
            // null.
            assertSame(field.getName(), binding.getRoot(), parent);
            // A view with any click listener must pass clicks to the bound one; a handler of its
            // own alone fails the next check.
            if (view.hasOnClickListeners()) {
                clickable++;
                view.performClick();
                assertSame(field.getName(), view, clicked.get(clicked.size() - 1));
            }
        }
        // The expected counts below change with every clickable view added to or removed from a
        // layout.
        return clickable;
    }

    @Test
    public void eachLayoutInflatesThroughItsBindingAndItsViewsTakeTheListener() throws Exception {
        AboutUsActivity activity = TestApp.start(AboutUsActivity.class);
        assertEquals(2, check(activity, R.layout.activity_create_contract, ContactDetailBinding.class));
        assertEquals(2, check(activity, R.layout.activity_create_email, EmailComposeBinding.class));
        assertEquals(6, check(activity, R.layout.activity_create_event, EventDetailBinding.class));
        assertEquals(2, check(activity, R.layout.activity_create_location, CoordinatesBinding.class));
        assertEquals(2, check(activity, R.layout.activity_create_sms, MessageComposeBinding.class));
        assertEquals(2, check(activity, R.layout.activity_create_text, TextContentBinding.class));
        assertEquals(2, check(activity, R.layout.activity_create_website, WebsiteCreateBinding.class));
        assertEquals(2, check(activity, R.layout.activity_create_wifi, WifiCreateBinding.class));
        assertEquals(3, check(activity, R.layout.fragment_guide, IntroPagerBinding.class));
        // The loading layout has no view that takes the listener.
        assertEquals(0, check(activity, R.layout.fragment_load, ProgressBinding.class));
        assertEquals(4, check(activity, R.layout.fragment_scan, ScannerBinding.class));
        assertEquals(10, check(activity, R.layout.fragment_settings, SettingsBinding.class));
    }

    /**
     * Records what a dialog tells its listener.
     */
    public static final class Outcomes implements BaseDialog.DialogListener {
        /**
         * Close outcomes in the order the dialog reported them; onResume is not recorded.
         */
        public final List<String> told = new ArrayList<>();

        @Override
        public void onResume() {
        }

        @Override
        public void onDismissed() {
            told.add("dismissed");
        }

        @Override
        public void onConfirm() {
            told.add("confirm");
        }

        @Override
        public void onCancel() {
            told.add("cancel");
        }
    }

    public static Outcomes showAndClick(AboutUsActivity activity, BaseDialog dialog, int button) {
        Outcomes outcomes = new Outcomes();
        dialog.listener = outcomes;
        dialog.show(activity.getSupportFragmentManager(), dialog.getDialogKey());
        // Showing goes through a fragment transaction, so the looper runs before the dialog is
        // checked.
        TestApp.run(100);
        assertTrue(dialog.getDialog().isShowing());
        // One click must both report and close; isAdded turns false only once the dismissal has
        // run.
        dialog.findView(button).performClick();
        TestApp.run(100);
        assertFalse(dialog.isAdded());
        return outcomes;
    }

    @Test
    public void eachDialogClosesOnItsButtonsAsItsListenersSay() {
        AboutUsActivity activity = TestApp.start(AboutUsActivity.class);
        // ConfirmScanDialog reports only the button pressed; DeleteDialog reports dismissal too,
        // after confirm.
        assertEquals(List.of("cancel"), showAndClick(activity, new ConfirmScanDialog(), R.id.tv_cancel).told);
        assertEquals(List.of("confirm"), showAndClick(activity, new ConfirmScanDialog(), R.id.tv_confirm).told);
        assertEquals(List.of("dismissed"), showAndClick(activity, new DeleteDialog(), R.id.tv_cancel).told);
        assertEquals(List.of("confirm", "dismissed"), showAndClick(activity, new DeleteDialog(), R.id.tv_confirm).told);

        DeleteDialog outside = new DeleteDialog();
        Outcomes outcomes = new Outcomes();
        outside.listener = outcomes;
        outside.show(activity.getSupportFragmentManager(), outside.getDialogKey());
        TestApp.run(100);
        // A tap on the root view closes DeleteDialog and reports only the dismissal.
        outside.rootView.performClick();
        TestApp.run(100);
        assertFalse(outside.isAdded());
        assertEquals(List.of("dismissed"), outcomes.told);
    }
}
