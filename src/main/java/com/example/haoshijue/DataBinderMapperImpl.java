/*
 * Maps Android layout resource ids to data binding objects and maps root view tags back to layout
 * ids. Each of the 60 known layouts gets a local number from 1 to 60 in INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder turns a resource id into that number and reads the root view's tag. It then sends
 * the call to one of two switch methods, split at 50, which compare the tag with the exact
 * "layout/<name>_0" string before building the matching *BindingImpl. getLayoutId does the
 * reverse, from such a tag string to the resource id, through the lazily built map in
 * InnerLayoutIdLookup. The constants, both tables and the switch cases must all list the same
 * layouts, or one direction resolves a layout that the other rejects.
 */
package com.example.haoshijue;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.haoshijue.databinding.ActivityAboutBindingImpl;
import com.example.haoshijue.databinding.ActivityFeedbackBindingImpl;
import com.example.haoshijue.databinding.ActivityFontCreateSelectBindingImpl;
import com.example.haoshijue.databinding.ActivityFontPreviewBindingImpl;
import com.example.haoshijue.databinding.ActivityFontSearchBindingImpl;
import com.example.haoshijue.databinding.ActivityFontShowBindingImpl;
import com.example.haoshijue.databinding.ActivityLoginBindingImpl;
import com.example.haoshijue.databinding.ActivityMainBindingImpl;
import com.example.haoshijue.databinding.ActivityMemberBindingImpl;
import com.example.haoshijue.databinding.ActivityMemberRecordBindingImpl;
import com.example.haoshijue.databinding.ActivityModuleBindingImpl;
import com.example.haoshijue.databinding.ActivityMyFontBindingImpl;
import com.example.haoshijue.databinding.ActivityPrivacyBindingImpl;
import com.example.haoshijue.databinding.ActivitySettingBindingImpl;
import com.example.haoshijue.databinding.ActivityTestBindingImpl;
import com.example.haoshijue.databinding.ActivityThemeSearchBindingImpl;
import com.example.haoshijue.databinding.ActivityWallpaperBindingImpl;
import com.example.haoshijue.databinding.ActivityWallpaperSettingBindingImpl;
import com.example.haoshijue.databinding.DialogCahceTipBindingImpl;
import com.example.haoshijue.databinding.DialogContinueWriteBindingImpl;
import com.example.haoshijue.databinding.DialogCreateQuitTipBindingImpl;
import com.example.haoshijue.databinding.DialogCreateTipPayBindingImpl;
import com.example.haoshijue.databinding.DialogDesktopPermissionBindingImpl;
import com.example.haoshijue.databinding.DialogHuaweiDownloadBindingImpl;
import com.example.haoshijue.databinding.DialogLoginQuitTipBindingImpl;
import com.example.haoshijue.databinding.DialogLoginTipBindingImpl;
import com.example.haoshijue.databinding.DialogLogoutTipBindingImpl;
import com.example.haoshijue.databinding.DialogModuleDeleteBindingImpl;
import com.example.haoshijue.databinding.DialogNibSelectBindingImpl;
import com.example.haoshijue.databinding.DialogSublineSelectBindingImpl;
import com.example.haoshijue.databinding.DialogSubmitTipBindingImpl;
import com.example.haoshijue.databinding.DialogThicknessSelectBindingImpl;
import com.example.haoshijue.databinding.DialogWallpaperBindingImpl;
import com.example.haoshijue.databinding.DialogWritePermissionBindingImpl;
import com.example.haoshijue.databinding.FragmentFontBindingImpl;
import com.example.haoshijue.databinding.FragmentFontBoughtBindingImpl;
import com.example.haoshijue.databinding.FragmentFontCarouselBindingImpl;
import com.example.haoshijue.databinding.FragmentFontCollectBindingImpl;
import com.example.haoshijue.databinding.FragmentFontStateBindingImpl;
import com.example.haoshijue.databinding.FragmentFontTypeBindingImpl;
import com.example.haoshijue.databinding.FragmentInstallBindingImpl;
import com.example.haoshijue.databinding.FragmentMoreBindingImpl;
import com.example.haoshijue.databinding.FragmentSaveModuleBindingImpl;
import com.example.haoshijue.databinding.FragmentSettingWallpaperBindingImpl;
import com.example.haoshijue.databinding.FragmentThemeBindingImpl;
import com.example.haoshijue.databinding.FragmentWallpaperCarouselBindingImpl;
import com.example.haoshijue.databinding.FragmentWallpaperTypeBindingImpl;
import com.example.haoshijue.databinding.ItemAppInstallBindingImpl;
import com.example.haoshijue.databinding.ItemDiyFontBindingImpl;
import com.example.haoshijue.databinding.ItemFontTypeBindingImpl;
import com.example.haoshijue.databinding.ItemMemberTypeBindingImpl;
import com.example.haoshijue.databinding.ItemOpenRecordBindingImpl;
import com.example.haoshijue.databinding.ItemPictureTypeBindingImpl;
import com.example.haoshijue.databinding.ItemStateTitileBindingImpl;
import com.example.haoshijue.databinding.ItemThemeHotTextBindingImpl;
import com.example.haoshijue.databinding.ItemWriteCompleteBindingImpl;
import com.example.haoshijue.databinding.ItemWriteGenerationBindingImpl;
import com.example.haoshijue.databinding.ItemWriteTextBindingImpl;
import com.example.haoshijue.databinding.ItemWritingBindingImpl;
import com.example.haoshijue.databinding.ViewFooterLayoutBindingImpl;
import com.hengku.goodvision.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method here overrides DataBinderMapper. The class has no instance fields and reads
 * only static tables, so all instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local layout numbers run from 1 to 60 with no gaps, one per bindable layout, in name order
     * across the activity, dialog, fragment, item and view groups. Zero is never used as a number.
     * SparseIntArray.get returns 0 for an absent key, so getDataBinder reads 0 as "not a layout of
     * this mapper". These numbers are also the switch labels, and getDataBinder chooses the method
     * with (n - 1) / 50, so the value of a number decides which of the two methods must hold its
     * case.
     */
    private static final int LAYOUT_ACTIVITYABOUT = 1;

    private static final int LAYOUT_ACTIVITYFEEDBACK = 2;

    private static final int LAYOUT_ACTIVITYFONTCREATESELECT = 3;

    private static final int LAYOUT_ACTIVITYFONTPREVIEW = 4;

    private static final int LAYOUT_ACTIVITYFONTSEARCH = 5;

    private static final int LAYOUT_ACTIVITYFONTSHOW = 6;

    private static final int LAYOUT_ACTIVITYLOGIN = 7;

    private static final int LAYOUT_ACTIVITYMAIN = 8;

    private static final int LAYOUT_ACTIVITYMEMBER = 9;

    private static final int LAYOUT_ACTIVITYMEMBERRECORD = 10;

    private static final int LAYOUT_ACTIVITYMODULE = 11;

    private static final int LAYOUT_ACTIVITYMYFONT = 12;

    private static final int LAYOUT_ACTIVITYPRIVACY = 13;

    private static final int LAYOUT_ACTIVITYSETTING = 14;

    private static final int LAYOUT_ACTIVITYTEST = 15;

    private static final int LAYOUT_ACTIVITYTHEMESEARCH = 16;

    private static final int LAYOUT_ACTIVITYWALLPAPER = 17;

    private static final int LAYOUT_ACTIVITYWALLPAPERSETTING = 18;

    /**
     * The dialog layouts take 19 through 34. Numbering carries on from the activity group with no
     * gap or group offset, so inserting a layout in the middle would shift every later number and
     * its case placement.
     */
    private static final int LAYOUT_DIALOGCAHCETIP = 19;

    private static final int LAYOUT_DIALOGCONTINUEWRITE = 20;

    private static final int LAYOUT_DIALOGCREATEQUITTIP = 21;

    private static final int LAYOUT_DIALOGCREATETIPPAY = 22;

    private static final int LAYOUT_DIALOGDESKTOPPERMISSION = 23;

    private static final int LAYOUT_DIALOGHUAWEIDOWNLOAD = 24;

    private static final int LAYOUT_DIALOGLOGINQUITTIP = 25;

    private static final int LAYOUT_DIALOGLOGINTIP = 26;

    private static final int LAYOUT_DIALOGLOGOUTTIP = 27;

    private static final int LAYOUT_DIALOGMODULEDELETE = 28;

    private static final int LAYOUT_DIALOGNIBSELECT = 29;

    private static final int LAYOUT_DIALOGSUBLINESELECT = 30;

    private static final int LAYOUT_DIALOGSUBMITTIP = 31;

    private static final int LAYOUT_DIALOGTHICKNESSSELECT = 32;

    private static final int LAYOUT_DIALOGWALLPAPER = 33;

    private static final int LAYOUT_DIALOGWRITEPERMISSION = 34;

    /**
     * The fragment layouts take 35 through 47, continuing the same sequence.
     */
    private static final int LAYOUT_FRAGMENTFONT = 35;

    private static final int LAYOUT_FRAGMENTFONTBOUGHT = 36;

    private static final int LAYOUT_FRAGMENTFONTCAROUSEL = 37;

    private static final int LAYOUT_FRAGMENTFONTCOLLECT = 38;

    private static final int LAYOUT_FRAGMENTFONTSTATE = 39;

    private static final int LAYOUT_FRAGMENTFONTTYPE = 40;

    private static final int LAYOUT_FRAGMENTINSTALL = 41;

    private static final int LAYOUT_FRAGMENTMORE = 42;

    private static final int LAYOUT_FRAGMENTSAVEMODULE = 43;

    private static final int LAYOUT_FRAGMENTSETTINGWALLPAPER = 44;

    private static final int LAYOUT_FRAGMENTTHEME = 45;

    private static final int LAYOUT_FRAGMENTWALLPAPERCAROUSEL = 46;

    private static final int LAYOUT_FRAGMENTWALLPAPERTYPE = 47;

    /**
     * The item layouts take 48 through 59, and the split between the two switch methods falls
     * inside this group. Numbers 48 to 50 go to internalGetViewDataBinding0 and 51 onward go to
     * internalGetViewDataBinding1, because (50 - 1) / 50 = 0 but (51 - 1) / 50 = 1.
     */
    private static final int LAYOUT_ITEMAPPINSTALL = 48;

    private static final int LAYOUT_ITEMDIYFONT = 49;

    private static final int LAYOUT_ITEMFONTTYPE = 50;

    private static final int LAYOUT_ITEMMEMBERTYPE = 51;

    private static final int LAYOUT_ITEMOPENRECORD = 52;

    private static final int LAYOUT_ITEMPICTURETYPE = 53;

    private static final int LAYOUT_ITEMSTATETITILE = 54;

    private static final int LAYOUT_ITEMTHEMEHOTTEXT = 55;

    private static final int LAYOUT_ITEMWRITECOMPLETE = 56;

    private static final int LAYOUT_ITEMWRITEGENERATION = 57;

    private static final int LAYOUT_ITEMWRITETEXT = 58;

    private static final int LAYOUT_ITEMWRITING = 59;

    /**
     * This is the highest number, and (60 - 1) / 50 = 1, so its case is in
     * internalGetViewDataBinding1. A 61st layout would also compute bucket 1. A 101st would
     * compute bucket 2, which getDataBinder has no case for, so that layout would get null.
     */
    private static final int LAYOUT_VIEWFOOTERLAYOUT = 60;

    /**
     * Maps R.layout resource id to local number. The initial capacity of 60 matches the 60 entries
     * the static block adds. The keys are resource ids set when resources are compiled; only their
     * mapping to 1..60 is fixed by this class.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

    static {
        // Filled once during class initialization, before any getDataBinder call can read it. Each
        // R.layout id has to appear once. A repeated key would overwrite the earlier number. A
        // layout left out would make getDataBinder return null for it, even though a switch case
        // for it exists below.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font_create_select, LAYOUT_ACTIVITYFONTCREATESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font_preview, LAYOUT_ACTIVITYFONTPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font_search, LAYOUT_ACTIVITYFONTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font_show, LAYOUT_ACTIVITYFONTSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_record, LAYOUT_ACTIVITYMEMBERRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_module, LAYOUT_ACTIVITYMODULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_font, LAYOUT_ACTIVITYMYFONT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme_search, LAYOUT_ACTIVITYTHEMESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper, LAYOUT_ACTIVITYWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_setting, LAYOUT_ACTIVITYWALLPAPERSETTING);
        // The spelling "cahce" is the same in the R.layout name, the constant, the tag literal,
        // the sKeys key and the binding class name. All five must match character for character,
        // or the lookup or the tag check fails for this layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cahce_tip, LAYOUT_DIALOGCAHCETIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_continue_write, LAYOUT_DIALOGCONTINUEWRITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_quit_tip, LAYOUT_DIALOGCREATEQUITTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_tip_pay, LAYOUT_DIALOGCREATETIPPAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_desktop_permission, LAYOUT_DIALOGDESKTOPPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_huawei_download, LAYOUT_DIALOGHUAWEIDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_quit_tip, LAYOUT_DIALOGLOGINQUITTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_tip, LAYOUT_DIALOGLOGINTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout_tip, LAYOUT_DIALOGLOGOUTTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_module_delete, LAYOUT_DIALOGMODULEDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nib_select, LAYOUT_DIALOGNIBSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subline_select, LAYOUT_DIALOGSUBLINESELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_submit_tip, LAYOUT_DIALOGSUBMITTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_thickness_select, LAYOUT_DIALOGTHICKNESSSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wallpaper, LAYOUT_DIALOGWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_write_permission, LAYOUT_DIALOGWRITEPERMISSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font, LAYOUT_FRAGMENTFONT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_bought, LAYOUT_FRAGMENTFONTBOUGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_carousel, LAYOUT_FRAGMENTFONTCAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_collect, LAYOUT_FRAGMENTFONTCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_state, LAYOUT_FRAGMENTFONTSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_type, LAYOUT_FRAGMENTFONTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_install, LAYOUT_FRAGMENTINSTALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_module, LAYOUT_FRAGMENTSAVEMODULE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_wallpaper, LAYOUT_FRAGMENTSETTINGWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_carousel, LAYOUT_FRAGMENTWALLPAPERCAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_type, LAYOUT_FRAGMENTWALLPAPERTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_install, LAYOUT_ITEMAPPINSTALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diy_font, LAYOUT_ITEMDIYFONT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_type, LAYOUT_ITEMFONTTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_type, LAYOUT_ITEMMEMBERTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_record, LAYOUT_ITEMOPENRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture_type, LAYOUT_ITEMPICTURETYPE);
        // "titile" follows the same rule as dialog_cahce_tip: the layout name, tag literal, sKeys
        // key and class name all carry this exact spelling.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state_titile, LAYOUT_ITEMSTATETITILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_hot_text, LAYOUT_ITEMTHEMEHOTTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_write_complete, LAYOUT_ITEMWRITECOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_write_generation, LAYOUT_ITEMWRITEGENERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_write_text, LAYOUT_ITEMWRITETEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_writing, LAYOUT_ITEMWRITING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_footer_layout, LAYOUT_VIEWFOOTERLAYOUT);
    }

    /**
     * Handles local numbers 1 through 50. For each of those numbers it either returns a new
     * binding built on the given root view or throws IllegalArgumentException when the tag is not
     * the exact expected string, so it never returns null for them. Any other number, such as 51
     * to 60, matches no case and falls through to the final return null. Example: number 8 with
     * tag "layout/activity_main_0" gives a new ActivityMainBindingImpl. The same number with tag
     * "layout/activity_login_0" throws an exception that names activity_main.
     */
    public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            case  LAYOUT_ACTIVITYABOUT: {
                // equals is called on the literal and not on tag, so a tag that is not a String
                // fails the comparison and reaches the throw instead of causing a
                // ClassCastException. getDataBinder has already turned away a null tag before this
                // point.
                if ("layout/activity_about_0".equals(tag)) {
                    // The component and view are passed straight through to the constructor. Each
                    // call builds a new binding object, and nothing in this class keeps it, so two
                    // calls for the same view give two separate instances.
                    return new ActivityAboutBindingImpl(component, view);
                }
                // The received tag is joined into the message by string concatenation, so its
                // toString value shows up in the exception. That lets a mismatch, such as a tag
                // from a different layout, be read straight from the message.
                throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
            }
            // Each case block ends in a return or a throw, so control never falls from one label
            // into the next. The same holds for every case in both switch methods.
            case  LAYOUT_ACTIVITYFEEDBACK: {
                if ("layout/activity_feedback_0".equals(tag)) {
                    return new ActivityFeedbackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFONTCREATESELECT: {
                if ("layout/activity_font_create_select_0".equals(tag)) {
                    return new ActivityFontCreateSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_font_create_select is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFONTPREVIEW: {
                if ("layout/activity_font_preview_0".equals(tag)) {
                    return new ActivityFontPreviewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_font_preview is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFONTSEARCH: {
                if ("layout/activity_font_search_0".equals(tag)) {
                    return new ActivityFontSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_font_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFONTSHOW: {
                if ("layout/activity_font_show_0".equals(tag)) {
                    return new ActivityFontShowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_font_show is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // Like every case, this compares only the root view's tag and does not check that the
            // view's contents actually came from the activity_main layout.
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEMBER: {
                if ("layout/activity_member_0".equals(tag)) {
                    return new ActivityMemberBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEMBERRECORD: {
                if ("layout/activity_member_record_0".equals(tag)) {
                    return new ActivityMemberRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_member_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMODULE: {
                if ("layout/activity_module_0".equals(tag)) {
                    return new ActivityModuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_module is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMYFONT: {
                if ("layout/activity_my_font_0".equals(tag)) {
                    return new ActivityMyFontBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_font is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYPRIVACY: {
                if ("layout/activity_privacy_0".equals(tag)) {
                    return new ActivityPrivacyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTING: {
                if ("layout/activity_setting_0".equals(tag)) {
                    return new ActivitySettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTEST: {
                if ("layout/activity_test_0".equals(tag)) {
                    return new ActivityTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTHEMESEARCH: {
                if ("layout/activity_theme_search_0".equals(tag)) {
                    return new ActivityThemeSearchBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_theme_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWALLPAPER: {
                if ("layout/activity_wallpaper_0".equals(tag)) {
                    return new ActivityWallpaperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallpaper is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWALLPAPERSETTING: {
                if ("layout/activity_wallpaper_setting_0".equals(tag)) {
                    return new ActivityWallpaperSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallpaper_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCAHCETIP: {
                if ("layout/dialog_cahce_tip_0".equals(tag)) {
                    return new DialogCahceTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_cahce_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCONTINUEWRITE: {
                if ("layout/dialog_continue_write_0".equals(tag)) {
                    return new DialogContinueWriteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_continue_write is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCREATEQUITTIP: {
                if ("layout/dialog_create_quit_tip_0".equals(tag)) {
                    return new DialogCreateQuitTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_create_quit_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCREATETIPPAY: {
                if ("layout/dialog_create_tip_pay_0".equals(tag)) {
                    return new DialogCreateTipPayBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_create_tip_pay is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDESKTOPPERMISSION: {
                if ("layout/dialog_desktop_permission_0".equals(tag)) {
                    return new DialogDesktopPermissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_desktop_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGHUAWEIDOWNLOAD: {
                if ("layout/dialog_huawei_download_0".equals(tag)) {
                    return new DialogHuaweiDownloadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_huawei_download is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLOGINQUITTIP: {
                if ("layout/dialog_login_quit_tip_0".equals(tag)) {
                    return new DialogLoginQuitTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_login_quit_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLOGINTIP: {
                if ("layout/dialog_login_tip_0".equals(tag)) {
                    return new DialogLoginTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_login_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLOGOUTTIP: {
                if ("layout/dialog_logout_tip_0".equals(tag)) {
                    return new DialogLogoutTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_logout_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMODULEDELETE: {
                if ("layout/dialog_module_delete_0".equals(tag)) {
                    return new DialogModuleDeleteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_module_delete is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNIBSELECT: {
                if ("layout/dialog_nib_select_0".equals(tag)) {
                    return new DialogNibSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_nib_select is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSUBLINESELECT: {
                if ("layout/dialog_subline_select_0".equals(tag)) {
                    return new DialogSublineSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_subline_select is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGSUBMITTIP: {
                if ("layout/dialog_submit_tip_0".equals(tag)) {
                    return new DialogSubmitTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_submit_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGTHICKNESSSELECT: {
                if ("layout/dialog_thickness_select_0".equals(tag)) {
                    return new DialogThicknessSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_thickness_select is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGWALLPAPER: {
                if ("layout/dialog_wallpaper_0".equals(tag)) {
                    return new DialogWallpaperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_wallpaper is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGWRITEPERMISSION: {
                if ("layout/dialog_write_permission_0".equals(tag)) {
                    return new DialogWritePermissionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_write_permission is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFONT: {
                if ("layout/fragment_font_0".equals(tag)) {
                    return new FragmentFontBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_font is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFONTBOUGHT: {
                if ("layout/fragment_font_bought_0".equals(tag)) {
                    return new FragmentFontBoughtBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_font_bought is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFONTCAROUSEL: {
                if ("layout/fragment_font_carousel_0".equals(tag)) {
                    return new FragmentFontCarouselBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_font_carousel is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFONTCOLLECT: {
                if ("layout/fragment_font_collect_0".equals(tag)) {
                    return new FragmentFontCollectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_font_collect is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFONTSTATE: {
                if ("layout/fragment_font_state_0".equals(tag)) {
                    return new FragmentFontStateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_font_state is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFONTTYPE: {
                if ("layout/fragment_font_type_0".equals(tag)) {
                    return new FragmentFontTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_font_type is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINSTALL: {
                if ("layout/fragment_install_0".equals(tag)) {
                    return new FragmentInstallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_install is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMORE: {
                if ("layout/fragment_more_0".equals(tag)) {
                    return new FragmentMoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSAVEMODULE: {
                if ("layout/fragment_save_module_0".equals(tag)) {
                    return new FragmentSaveModuleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_save_module is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTINGWALLPAPER: {
                if ("layout/fragment_setting_wallpaper_0".equals(tag)) {
                    return new FragmentSettingWallpaperBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_wallpaper is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTHEME: {
                if ("layout/fragment_theme_0".equals(tag)) {
                    return new FragmentThemeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWALLPAPERCAROUSEL: {
                if ("layout/fragment_wallpaper_carousel_0".equals(tag)) {
                    return new FragmentWallpaperCarouselBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallpaper_carousel is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWALLPAPERTYPE: {
                if ("layout/fragment_wallpaper_type_0".equals(tag)) {
                    return new FragmentWallpaperTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallpaper_type is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMAPPINSTALL: {
                if ("layout/item_app_install_0".equals(tag)) {
                    return new ItemAppInstallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_app_install is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMDIYFONT: {
                if ("layout/item_diy_font_0".equals(tag)) {
                    return new ItemDiyFontBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_diy_font is invalid. Received: " + tag);
            }
            // Number 50 is the last case this method handles. The next number, 51, belongs to
            // internalGetViewDataBinding1 because of the (n - 1) / 50 split in getDataBinder.
            case  LAYOUT_ITEMFONTTYPE: {
                if ("layout/item_font_type_0".equals(tag)) {
                    return new ItemFontTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_font_type is invalid. Received: " + tag);
            }
        }
        // When called through getDataBinder, this line is never reached, because only numbers 1 to
        // 50 are sent here and each has a case. A direct call with a number outside 1..50 gets
        // null.
        return null;
    }

    /**
     * Handles local numbers 51 through 60, using the same tag check and construction pattern as
     * internalGetViewDataBinding0. The split point 50 must match the divisor in getDataBinder.
     * Otherwise numbers would go to a method without their case, and the caller would get null
     * instead of a binding.
     */
    public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // The first number in bucket 1: (51 - 1) / 50 = 1.
            case  LAYOUT_ITEMMEMBERTYPE: {
                if ("layout/item_member_type_0".equals(tag)) {
                    return new ItemMemberTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_member_type is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMOPENRECORD: {
                if ("layout/item_open_record_0".equals(tag)) {
                    return new ItemOpenRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_open_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPICTURETYPE: {
                if ("layout/item_picture_type_0".equals(tag)) {
                    return new ItemPictureTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_picture_type is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMSTATETITILE: {
                if ("layout/item_state_titile_0".equals(tag)) {
                    return new ItemStateTitileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_state_titile is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTHEMEHOTTEXT: {
                if ("layout/item_theme_hot_text_0".equals(tag)) {
                    return new ItemThemeHotTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_theme_hot_text is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWRITECOMPLETE: {
                if ("layout/item_write_complete_0".equals(tag)) {
                    return new ItemWriteCompleteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_write_complete is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWRITEGENERATION: {
                if ("layout/item_write_generation_0".equals(tag)) {
                    return new ItemWriteGenerationBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_write_generation is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWRITETEXT: {
                if ("layout/item_write_text_0".equals(tag)) {
                    return new ItemWriteTextBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_write_text is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWRITING: {
                if ("layout/item_writing_0".equals(tag)) {
                    return new ItemWritingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_writing is invalid. Received: " + tag);
            }
            // Number 60 is the last case. A later layout would need its own constant, a lookup
            // entry, a case in the method chosen by (n - 1) / 50 and an sKeys entry before it
            // could be bound in both directions.
            case  LAYOUT_VIEWFOOTERLAYOUT: {
                if ("layout/view_footer_layout_0".equals(tag)) {
                    return new ViewFooterLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for view_footer_layout is invalid. Received: " + tag);
            }
        }
        // Reached for numbers 1 to 50 if this method is called directly, since none of their cases
        // appear here.
        return null;
    }

    /**
     * Entry point for a layout with a single root view. Outcomes: null for a layout id not in the
     * table; RuntimeException for a known layout whose root view has no tag;
     * IllegalArgumentException from the bucket method for a tag that does not match; otherwise a
     * new binding of the layout's own class.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 when layoutId is absent, so an unknown layout gives 0 here
        // rather than throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only layouts in the table go any further. For all others the method skips the tag read
        // and returns null at the end.
        if(localizedLayoutId > 0) {
            // The tag is read from the root view that was passed in. For these layouts it should
            // be the "layout/<name>_0" string that the bucket methods compare against.
            final Object tag = view.getTag();
            if(tag == null) {
                // A null tag is stopped here, before dispatch, so neither bucket method ever
                // receives null. It shows up as RuntimeException rather than the
                // IllegalArgumentException that a wrong non-null tag produces.
                throw new RuntimeException("view must have a tag");
            }
            // Integer division maps 1..50 to 0 and 51..60 to 1. Example: activity_about (1) gives
            // 0 / 50 = 0, and view_footer_layout (60) gives 59 / 50 = 1. Subtracting 1 first keeps
            // 50 in bucket 0. Without it, 50 / 50 = 1 would send item_font_type to the method that
            // lacks its case.
            switch((localizedLayoutId - 1) / 50) {
                case 0: {
                    return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for unknown layouts, and for any bucket other than 0 or 1, which the current
        // 1..60 range cannot produce.
        return null;
    }

    /**
     * Overload for layouts inflated as several root views. It rejects a missing tag the same way
     * as the single-view form, but it returns null for every input that does not throw. None of
     * this mapper's layouts is bound from an array of views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so neither case can raise
        // NullPointerException or ArrayIndexOutOfBoundsException here.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view form: an unknown layout id gives 0 and skips the tag
        // check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. The other views in the array are never read,
            // and even a non-null tag leads to null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned for unknown layouts and for known layouts whose first view has a tag.
        return null;
    }

    /**
     * Lists the mappers this one depends on: a single base adapters DataBinderMapperImpl. It has
     * the same simple name as this class but lives in another package, which is why the next line
     * spells out the fully qualified name.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 fits the one element added. A new list and a new mapper instance are
        // built on every call, so callers do not share a list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a root view's tag ("layout/<name>_0") back into the layout id, or 0 for a tag this
     * mapper does not know.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same value as a tag that is not in the map, so the result
        // alone does not show which case happened.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup happens here and runs its static initializer, so
        // sKeys is built on the first getLayoutId call and not when this class loads. Lookup is by
        // exact string: "layout/activity_main_0" matches, while "layout/activity_main" or a
        // different letter case does not.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check stands before unboxing, because unboxing a missing entry would throw
        // NullPointerException. A found entry comes back as the R.layout id itself, not the local
        // number.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * No layout declares a variable, so "_all" (id 0) is the only BR id.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // Any other id, positive or negative, returns null rather than a name.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Keeping the map in a nested class means the JVM initializes it once, the first time sKeys is
     * touched. The Java language runs class initialization only once, even when several threads
     * reach it at the same time.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are the exact root view tags the switch methods compare against, and values are
         * R.layout ids, the same ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP. Passing the result
         * of getLayoutId into INTERNAL_LAYOUT_ID_LOOKUP.get gives back the local number. Example:
         * "layout/item_writing_0" becomes R.layout.item_writing, which becomes 59.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

        static {
            // Sixty entries, one per layout, in the same order as the local numbering. If a tag
            // string here differed from the literal in its switch case, getLayoutId would resolve
            // a tag that getDataBinder then rejects with IllegalArgumentException, or the reverse.
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_font_create_select_0", R.layout.activity_font_create_select);
            sKeys.put("layout/activity_font_preview_0", R.layout.activity_font_preview);
            sKeys.put("layout/activity_font_search_0", R.layout.activity_font_search);
            sKeys.put("layout/activity_font_show_0", R.layout.activity_font_show);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_member_0", R.layout.activity_member);
            sKeys.put("layout/activity_member_record_0", R.layout.activity_member_record);
            sKeys.put("layout/activity_module_0", R.layout.activity_module);
            sKeys.put("layout/activity_my_font_0", R.layout.activity_my_font);
            sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_test_0", R.layout.activity_test);
            sKeys.put("layout/activity_theme_search_0", R.layout.activity_theme_search);
            sKeys.put("layout/activity_wallpaper_0", R.layout.activity_wallpaper);
            sKeys.put("layout/activity_wallpaper_setting_0", R.layout.activity_wallpaper_setting);
            sKeys.put("layout/dialog_cahce_tip_0", R.layout.dialog_cahce_tip);
            sKeys.put("layout/dialog_continue_write_0", R.layout.dialog_continue_write);
            sKeys.put("layout/dialog_create_quit_tip_0", R.layout.dialog_create_quit_tip);
            sKeys.put("layout/dialog_create_tip_pay_0", R.layout.dialog_create_tip_pay);
            sKeys.put("layout/dialog_desktop_permission_0", R.layout.dialog_desktop_permission);
            sKeys.put("layout/dialog_huawei_download_0", R.layout.dialog_huawei_download);
            sKeys.put("layout/dialog_login_quit_tip_0", R.layout.dialog_login_quit_tip);
            sKeys.put("layout/dialog_login_tip_0", R.layout.dialog_login_tip);
            sKeys.put("layout/dialog_logout_tip_0", R.layout.dialog_logout_tip);
            sKeys.put("layout/dialog_module_delete_0", R.layout.dialog_module_delete);
            sKeys.put("layout/dialog_nib_select_0", R.layout.dialog_nib_select);
            sKeys.put("layout/dialog_subline_select_0", R.layout.dialog_subline_select);
            sKeys.put("layout/dialog_submit_tip_0", R.layout.dialog_submit_tip);
            sKeys.put("layout/dialog_thickness_select_0", R.layout.dialog_thickness_select);
            sKeys.put("layout/dialog_wallpaper_0", R.layout.dialog_wallpaper);
            sKeys.put("layout/dialog_write_permission_0", R.layout.dialog_write_permission);
            sKeys.put("layout/fragment_font_0", R.layout.fragment_font);
            sKeys.put("layout/fragment_font_bought_0", R.layout.fragment_font_bought);
            sKeys.put("layout/fragment_font_carousel_0", R.layout.fragment_font_carousel);
            sKeys.put("layout/fragment_font_collect_0", R.layout.fragment_font_collect);
            sKeys.put("layout/fragment_font_state_0", R.layout.fragment_font_state);
            sKeys.put("layout/fragment_font_type_0", R.layout.fragment_font_type);
            sKeys.put("layout/fragment_install_0", R.layout.fragment_install);
            sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
            sKeys.put("layout/fragment_save_module_0", R.layout.fragment_save_module);
            sKeys.put("layout/fragment_setting_wallpaper_0", R.layout.fragment_setting_wallpaper);
            sKeys.put("layout/fragment_theme_0", R.layout.fragment_theme);
            sKeys.put("layout/fragment_wallpaper_carousel_0", R.layout.fragment_wallpaper_carousel);
            sKeys.put("layout/fragment_wallpaper_type_0", R.layout.fragment_wallpaper_type);
            sKeys.put("layout/item_app_install_0", R.layout.item_app_install);
            sKeys.put("layout/item_diy_font_0", R.layout.item_diy_font);
            sKeys.put("layout/item_font_type_0", R.layout.item_font_type);
            sKeys.put("layout/item_member_type_0", R.layout.item_member_type);
            sKeys.put("layout/item_open_record_0", R.layout.item_open_record);
            sKeys.put("layout/item_picture_type_0", R.layout.item_picture_type);
            sKeys.put("layout/item_state_titile_0", R.layout.item_state_titile);
            sKeys.put("layout/item_theme_hot_text_0", R.layout.item_theme_hot_text);
            sKeys.put("layout/item_write_complete_0", R.layout.item_write_complete);
            sKeys.put("layout/item_write_generation_0", R.layout.item_write_generation);
            sKeys.put("layout/item_write_text_0", R.layout.item_write_text);
            sKeys.put("layout/item_writing_0", R.layout.item_writing);
            // The last entry, matching local number 60. HashMap.put replaces the value on a
            // repeated key, so a duplicated tag would keep only the id from its later line.
            sKeys.put("layout/view_footer_layout_0", R.layout.view_footer_layout);
        }
    }
}
