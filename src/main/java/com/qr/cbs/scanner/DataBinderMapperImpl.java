/*
 * Maps Android layout resource ids to the data-binding classes for this module's 20 layouts. The
 * static block files each R.layout id under a fixed private index. getDataBinder looks that index
 * up, checks that the root view's tag names the same layout, and then constructs the binding.
 * getLayoutId goes the other way, from a tag string back to a resource id, and resolves it through
 * the application context. For ids it does not know, the mapper returns null, and
 * collectDependencies supplies one further mapper for those.
 */
package com.qr.cbs.scanner;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityAboutUsBindingImpl;
import app.binding.ActivityCreateAppBindingImpl;
import app.binding.ActivityCreateBarcodeBindingImpl;
import app.binding.ContactDetailBinding;
import app.binding.EmailComposeBinding;
import app.binding.EventDetailBinding;
import app.binding.CoordinatesBinding;
import app.binding.MessageComposeBinding;
import app.binding.TextContentBinding;
import app.binding.WebsiteCreateBinding;
import app.binding.WifiCreateBinding;
import app.binding.ActivityDetailBindingImpl;
import app.binding.ActivityGuideBindingImpl;
import app.binding.ActivityHistoryBindingImpl;
import app.binding.ActivityMainBindingImpl;
import app.binding.FragmentCreateBindingImpl;
import app.binding.IntroPagerBinding;
import app.binding.ProgressBinding;
import app.binding.ScannerBinding;
import app.binding.SettingsBinding;

import com.qr.cbs.scanner.module.QRApplication;

import util.Strings;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only mean
   * "not one of these layouts"; any new layout needs a fresh index above 20 and a matching put
   * below.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYCREATEAPP = 2;

  private static final int LAYOUT_ACTIVITYCREATEBARCODE = 3;

  private static final int LAYOUT_ACTIVITYCREATECONTRACT = 4;

  private static final int LAYOUT_ACTIVITYCREATEEMAIL = 5;

  private static final int LAYOUT_ACTIVITYCREATEEVENT = 6;

  private static final int LAYOUT_ACTIVITYCREATELOCATION = 7;

  private static final int LAYOUT_ACTIVITYCREATESMS = 8;

  private static final int LAYOUT_ACTIVITYCREATETEXT = 9;

  private static final int LAYOUT_ACTIVITYCREATEWEBSITE = 10;

  private static final int LAYOUT_ACTIVITYCREATEWIFI = 11;

  private static final int LAYOUT_ACTIVITYDETAIL = 12;

  private static final int LAYOUT_ACTIVITYGUIDE = 13;

  private static final int LAYOUT_ACTIVITYHISTORY = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_FRAGMENTCREATE = 16;

  private static final int LAYOUT_FRAGMENTGUIDE = 17;

  private static final int LAYOUT_FRAGMENTLOAD = 18;

  private static final int LAYOUT_FRAGMENTSCAN = 19;

  private static final int LAYOUT_FRAGMENTSETTINGS = 20;

  /**
   * Capacity 20 matches the 20 entries put in the static block; the array is filled once at class
   * load and only read afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Keys are R.layout resource ids and values are the fixed indices that the switch in
    // getDataBinder matches on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_app, LAYOUT_ACTIVITYCREATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_barcode, LAYOUT_ACTIVITYCREATEBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_contract, LAYOUT_ACTIVITYCREATECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_email, LAYOUT_ACTIVITYCREATEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_event, LAYOUT_ACTIVITYCREATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_location, LAYOUT_ACTIVITYCREATELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_sms, LAYOUT_ACTIVITYCREATESMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_text, LAYOUT_ACTIVITYCREATETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_website, LAYOUT_ACTIVITYCREATEWEBSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_wifi, LAYOUT_ACTIVITYCREATEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_load, LAYOUT_FRAGMENTLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan, LAYOUT_FRAGMENTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main maps to 15, while an id never put in the static block
    // yields the default 0 and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Returning null for an unknown id leaves the layout for another mapper, such as the one
    // listed by collectDependencies().
    if(localizedLayoutId > 0) {
      // A known layout id with an untagged root is treated as a hard error rather than handed on
      // to another mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the exact tag string for its layout before constructing the binding, so
      // a view passed with the wrong layout id throws an IllegalArgumentException naming both the
      // expected layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          if("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_about_us is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATEAPP: {
          if("layout/activity_create_app_0".equals(tag)) {
            return new ActivityCreateAppBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_create_app is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATEBARCODE: {
          if("layout/activity_create_barcode_0".equals(tag)) {
            return new ActivityCreateBarcodeBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_create_barcode is invalid. Received: ", tag));
        }
        // From here the constructed class no longer follows the layout name;
        // activity_create_contract is bound by ContactDetailBinding, so renaming a layout or a
        // class means changing the case, its tag string and the import together.
        case  LAYOUT_ACTIVITYCREATECONTRACT: {
          if("layout/activity_create_contract_0".equals(tag)) {
            return new ContactDetailBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_create_contract is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATEEMAIL: {
          if("layout/activity_create_email_0".equals(tag)) {
            return new EmailComposeBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_create_email is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATEEVENT: {
          if("layout/activity_create_event_0".equals(tag)) {
            return new EventDetailBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_create_event is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATELOCATION: {
          if("layout/activity_create_location_0".equals(tag)) {
            return new CoordinatesBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_create_location is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATESMS: {
          if("layout/activity_create_sms_0".equals(tag)) {
            return new MessageComposeBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_create_sms is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATETEXT: {
          if("layout/activity_create_text_0".equals(tag)) {
            return new TextContentBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_create_text is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATEWEBSITE: {
          if("layout/activity_create_website_0".equals(tag)) {
            return new WebsiteCreateBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_create_website is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCREATEWIFI: {
          if("layout/activity_create_wifi_0".equals(tag)) {
            return new WifiCreateBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_create_wifi is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_guide is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_history is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCREATE: {
          if("layout/fragment_create_0".equals(tag)) {
            return new FragmentCreateBindingImpl(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_create is invalid. Received: ", tag));
        }
        // fragment_guide is bound by IntroPagerBinding and fragment_load by ProgressBinding, again
        // not by name.
        case  LAYOUT_FRAGMENTGUIDE: {
          if("layout/fragment_guide_0".equals(tag)) {
            return new IntroPagerBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_guide is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOAD: {
          if("layout/fragment_load_0".equals(tag)) {
            return new ProgressBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_load is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSCAN: {
          if("layout/fragment_scan_0".equals(tag)) {
            return new ScannerBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_scan is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBinding(view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for fragment_settings is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for an id missing from the lookup, because every one of the 20 cases above
    // either returns or throws.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single child mapper; a new instance is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns before the lookup, which also keeps views[0] from being read out of
    // range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and even for a known layout id this variant
      // still returns null below.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Tags read "layout/<name>_0"; a tag of another form, or of a layout this module does not
   * bind, gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The null test comes first so that startsWith and endsWith are never called on null.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // QRApplication.context must already be set when this runs, because the name is resolved
    // through its resources and package name.
    Context context = QRApplication.context;
    // substring(7, length - 2) drops the 7-character "layout/" prefix and the 2-character "_0"
    // suffix, so "layout/activity_main_0" becomes "activity_main", which getIdentifier looks up as
    // a layout in the app's own package.
    int layoutId = context.getResources().getIdentifier(tag.substring(7, tag.length() - 2), "layout", context.getPackageName());
    // getIdentifier gives 0 for an unknown name, and the lookup gives 0 for it too; a layout that
    // does exist but is not among the 20 listed is also turned into 0.
    return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
  }

  /**
   * No layout binds variables, so the only binding resource id is 0, "_all".
   */
  @Override
  public final String convertBrIdToString(int id) {
    return id == 0 ? "_all" : null;
  }
}
