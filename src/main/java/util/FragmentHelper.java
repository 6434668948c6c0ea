package util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Commits a fragment as its arguments ask: into the container "args_id" under the tag "args_tag",
 * hidden when "args_is_hide", on the back stack when "args_is_add_stack". Type 16 replaces what
 * the container holds; any other type adds to it.
 */
public final class FragmentHelper {
    public static final int TYPE_REPLACE = 16;

    public static void commit(int type, FragmentManager fragmentManager, FragmentTransaction transaction, Fragment fragment) {
        // The fragment must have arguments; a missing int reads as 0 and a missing flag as false.
        Bundle args = fragment.getArguments();
        int containerId = args.getInt("args_id");
        String tag = args.getString("args_tag");
        if (type == TYPE_REPLACE) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        if (args.getBoolean("args_is_hide")) {
            transaction.hide(fragment);
        }
        if (args.getBoolean("args_is_add_stack")) {
            // The tag names the back stack entry; popping it undoes the add or replace and the
            // hide together.
            transaction.addToBackStack(tag);
        }
        // Unlike commit, does not throw after the state is saved, but such a change can be lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }
}
