/*
 * Shows the logged-in member's stored details and their server contact info as editable rows, and
 * lets them save, delete or log out; when nobody is logged in, the same screen offers login
 * instead. displayProfile picks between the two states from the gym's auth token. When logged in,
 * it chains a profile fetch and then a contact-info fetch. showContactInfo rebuilds the rows and
 * refills two parallel lists, field ids and their EditTexts, which updateContactInfo reads back by
 * index. Save and delete replies are both rendered by showContactInfo, and a login finished in the
 * reservation flow comes back through the result launcher and redraws the screen.
 */
package com.syterel.com.android.migym.features.account.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.JsonObject;
import com.syterel.com.android.migym.data.local.business.GymManager;
import com.syterel.com.android.migym.data.local.preference.Preferences;
import com.syterel.com.android.migym.data.local.room.entity.MemberContactInfo;
import com.syterel.com.android.migym.data.local.room.entity.MemberContactInfoSchema;
import com.syterel.com.android.migym.data.local.room.entity.User;
import com.syterel.com.android.migym.data.local.room.pojo.Group;
import com.syterel.com.android.migym.data.repository.Repository;
import com.syterel.com.android.migym.data.repository.injection.Injection;
import com.syterel.com.android.migym.features.account.helper.UserProfileHelper;
import com.syterel.com.android.migym.features.account.service.MemberProfileInfoService;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.membercontactinfo.service.MemberContactInfoService;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.service.LogoutService;
import com.syterel.com.android.migym.util.app.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.app.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.app.login.LoginUtil;
import com.syterel.com.android.migym.util.app.network.NetworkHelper;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.app.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.app.other.AuthTokenHelper;
import com.syterel.com.android.migym.util.views.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.views.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.views.toast.ToastController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityUserAccountNewBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The logged-in member's profile: personal and membership details as the User row holds them,
 * the contact info from the server in the rows of the gym's stored contact-info schema (editable, saved back with Save), and log out.
 * When nobody is logged in it offers the login
 */
public class MemberProfileActivity extends BaseSherlockActivity implements InternetConnectionListener {

    /**
     * Created in activityInitialization; onCreate reads it right after super.init(this), so the
     * inflation has to have happened by then.
     */
    private ActivityUserAccountNewBinding binding;
    private Repository repository;
    private ProgressBarController progressBarController;
    private InternetConnectionChecker internetConnectionChecker;
    /**
     * Last contact-info list rendered by showContactInfo; deleteContactInfo sends one server
     * delete per entry.
     */
    private final List<MemberContactInfo> contactInfoList = new ArrayList<>();
    /**
     * Parallel to contactInfoFields: addContactInfoRow appends to both at once, so index i of each
     * describes the same on-screen row, and updateContactInfo pairs them by that index.
     */
    private final List<String> contactFieldIds = new ArrayList<>();
    private final List<EditText> contactInfoFields = new ArrayList<>();

    /**
     * Registered as a field so it exists before the activity starts, which the Activity Result API
     * requires; a RESULT_OK from the login flow redraws the screen in the logged-in state, while
     * any other result leaves it as is.
     */
    ActivityResultLauncher<Intent> loginActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    displayProfile();
                }
            });

    @Override
    public void activityInitialization() {
        binding = ActivityUserAccountNewBinding.inflate(getLayoutInflater());
        mDrawerLayout.addView(binding.getRoot(), 0);
        binding.userProfileMainLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        // One brand-derived colour is shared by Save, Delete and the log in/out text.
        int actionColor = MiGymColorUtil.getBrandColorAsTextColorWithOverrideEnabled(gymConfig);
        binding.buttonUpdate.setTextColor(actionColor);
        binding.buttonDelete.setTextColor(actionColor);
        binding.layoutLogout.setTextColor(actionColor);
        repository = Injection.provideMiGymRepository(this);
        progressBarController = new ProgressBarController(this);
        // Both buttons are visible only when logged in; displayProfile sets their visibility on
        // every call.
        binding.buttonUpdate.setOnClickListener(view -> updateContactInfo());
        binding.buttonDelete.setOnClickListener(view -> deleteContactInfo());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity = this.getClass().getName();
        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, getString(R.string.slider_user_account_title), this);
        // The listener registered here is removed again in onDestroy.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        displayProfile();
    }

    /**
     * Token for the selected gym; displayProfile reads an empty token as nobody logged in.
     */
    private String getAuthToken() {
        return AuthTokenHelper.getAuthToken(this, selectedGym.getId());
    }

    /**
     * Called on create, after a successful login and from refreshScreen. The single layoutLogout
     * view serves as both Log out and Log in, so its text and click listener are replaced on every
     * call. Only the logged-in branch reaches the server; a logged-out screen is drawn from local
     * state alone.
     */
    void displayProfile() {
        boolean isLoggedIn = !getAuthToken().isEmpty();
        showMemberDetails(isLoggedIn);
        binding.contactInfoDetailsLayout.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        binding.buttonUpdate.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        binding.buttonDelete.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
        if (isLoggedIn) {
            binding.layoutLogout.setText(R.string.logout);
            binding.layoutLogout.setOnClickListener(view -> confirmLogout());
            getMemberProfileFromAPI();
        } else {
            binding.layoutLogout.setText(R.string.slider_mem_login_title);
            binding.layoutLogout.setOnClickListener(view -> openLogin());
        }
    }

    // Shows the member's details stored in the User row of the current login
    private void showMemberDetails(boolean isLoggedIn) {
        // The User row is looked up by the encrypted auth token; when logged out no lookup is made
        // and user stays null.
        User user = isLoggedIn ? repository.getMemberDataFromDb(AuthTokenHelper.getEncryptedAuthToken(this)) : null;
        binding.tvUserName.setText(UserProfileHelper.getUserNameAsTitleText(this, isLoggedIn));
        String photoUrl = UserProfileHelper.getUserPhotoUrl(isLoggedIn, user);
        if (!photoUrl.isEmpty()) {
            ImageLoadingUtil.showProfileImageInCircle(photoUrl, this, binding.ivUserProfileImage);
        }
        // No row (logged out, or logged in with nothing stored): the name line carries a
        // placeholder chosen by login state and every other detail line is blanked, so values from
        // an earlier login don't linger.
        if (user == null) {
            String placeholder = getString(isLoggedIn ? R.string.personal_details_placeholder_text : R.string.please_login_again);
            setDetails(binding.tvNameValue, placeholder);
            for (TextView view : new TextView[]{binding.tvDobValue, binding.tvEmailValue, binding.tvGenderValue,
                    binding.tvMembershipNumberValue, binding.tvMembershipStatusValue, binding.tvMembershipTypeValue}) {
                setDetails(view, "");
            }
            return;
        }
        // textOf maps missing parts to an empty string and setDetails trims, so first name "Ann"
        // with a null last name gives "Ann " and shows "Ann".
        setDetails(binding.tvNameValue, textOf(user.getFirstName()) + " " + textOf(user.getLastName()));
        setDetails(binding.tvDobValue, textOf(user.getDateOfBirth()));
        setDetails(binding.tvEmailValue, textOf(user.getEmails()));
        setDetails(binding.tvGenderValue, textOf(user.getGender()));
        setDetails(binding.tvMembershipNumberValue, textOf(user.getMembershipNumber()));
        setDetails(binding.tvMembershipStatusValue, textOf(user.getMemberStatus()));
        setDetails(binding.tvMembershipTypeValue, textOf(user.getMembershipType()));
    }

    /**
     * Every detail line goes through here, so each one is trimmed and gets the app text colour.
     */
    private void setDetails(TextView textView, String text) {
        textView.setText(text.trim());
        textView.setTextColor(appTextColor);
    }

    /**
     * Treats null and the literal text Null in any letter case, e.g. "NULL", as no value and
     * returns an empty string.
     */
    private static String textOf(String value) {
        return value == null || value.equalsIgnoreCase("Null") ? "" : value;
    }

    /**
     * Shows the progress bar and leaves it up through both requests; showContactInfo is what
     * dismisses it.
     */
    private void getMemberProfileFromAPI() {
        progressBarController.show(getString(R.string.please_wait));
        MemberProfileInfoService memberProfileInfoService = new MemberProfileInfoService(this, repository);
        // The profile reply's data is not read: the details are redrawn from the User row, and
        // only then is contact info requested, so the two requests run one after the other. The
        // isFinishing check stops the chain once the activity is closing.
        memberProfileInfoService.addObserver((observable, data) -> {
            if (isFinishing()) {
                return;
            }
            showMemberDetails(true);
            MemberContactInfoService contactInfoService = new MemberContactInfoService(this, repository);
            contactInfoService.addObserver((contactObservable, contactData) -> showContactInfo(contactData));
            contactInfoService.getMemberContactInfo(getAuthToken());
        });
        memberProfileInfoService.getMemberProfileDetails(getAuthToken(), true);
    }

    // One editable row a field of the gym's contact-info schema, under its group's title, with the member's value;
    // then the member's fields that the schema doesn't name. A reply flagged as error shows the server error
    @SuppressWarnings("unchecked")
    private void showContactInfo(Object data) {
        if (isFinishing()) {
            return;
        }
        progressBarController.dismiss();
        // Anything that is not a List is handled as an empty reply, which clears the rows.
        List<MemberContactInfo> result = data instanceof List ? (List<MemberContactInfo>) data : new ArrayList<>();
        // An error flag on the first entry stops here and leaves the previous rows and lists
        // untouched.
        if (!result.isEmpty() && result.get(0).isError()) {
            showAlertDialog("", getString(R.string.server_error));
            return;
        }
        // All three lists and the layout are cleared together so the parallel-index rule holds and
        // repeated calls, after a save or delete, don't stack duplicate rows.
        contactInfoList.clear();
        contactInfoList.addAll(result);
        contactFieldIds.clear();
        contactInfoFields.clear();
        binding.contactInfoDetailsLayout.removeAllViews();
        // Keyed by field id in server order; a repeated id keeps its first position but takes the
        // later value.
        Map<String, String> values = new LinkedHashMap<>();
        for (MemberContactInfo contactInfo : contactInfoList) {
            values.put(contactInfo.getFieldId(), contactInfo.getFieldValue());
        }
        // The gym's schema comes from the local database; with no schema or no groups every field
        // falls to the leftover loop below.
        MemberContactInfoSchema schema = repository.getMemberContactInfoSchemaFromDb(selectedGym.getId());
        for (Group group : schema == null || schema.getGroups() == null ? new ArrayList<Group>() : schema.getGroups()) {
            TextView title = new TextView(this);
            title.setText(group.getTitle());
            title.setTextColor(appTextColor);
            binding.contactInfoDetailsLayout.addView(title);
            for (Group.Field field : group.getFields()) {
                // remove hands the member's value to its schema row and takes it out of the map; a
                // schema field the member has no value for gets null, which shows as an empty box.
                addContactInfoRow(field.getId(), field.getLabel(), values.remove(field.getId()));
            }
        }
        // What is left are fields the schema doesn't name, labelled with their raw id. Example:
        // reply {phone: "1", fax: "2"} with a schema naming only phone gives the phone row under
        // its group, then a row labelled fax holding "2".
        for (Map.Entry<String, String> value : values.entrySet()) {
            addContactInfoRow(value.getKey(), value.getKey(), value.getValue());
        }
    }

    /**
     * Appends one row and records its id and EditText at the same index of the two parallel lists.
     */
    private void addContactInfoRow(String fieldId, String labelText, String fieldValue) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView label = new TextView(this);
        label.setText(labelText);
        label.setTextColor(appTextColor);
        EditText value = new EditText(this);
        value.setText(fieldValue == null ? "" : fieldValue);
        value.setTextColor(appTextColor);
        // Zero widths with weights 1 and 2 split the row one third to the label and two thirds to
        // the value.
        row.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(value, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2));
        binding.contactInfoDetailsLayout.addView(row);
        contactFieldIds.add(fieldId);
        contactInfoFields.add(value);
    }

    // Sends the filled fields
    void updateContactInfo() {
        JsonObject contactInfo = new JsonObject();
        for (int i = 0; i < contactFieldIds.size(); i++) {
            String value = contactInfoFields.get(i).getText().toString().trim();
            // Fields that are empty after trimming are left out of the request, so clearing a box
            // sends nothing for that field.
            if (!value.isEmpty()) {
                contactInfo.addProperty(contactFieldIds.get(i), value);
            }
        }
        progressBarController.show(getString(R.string.please_wait));
        MemberContactInfoService contactInfoService = new MemberContactInfoService(this, repository);
        // The reply is rendered by showContactInfo, which also dismisses the progress bar shown
        // above.
        contactInfoService.addObserver((observable, data) -> showContactInfo(data));
        contactInfoService.updateMemberContactInfo(getAuthToken(), contactInfo);
    }

    // Removes each contact field of the member from the server, then, once all are removed, reads the contact info again
    void deleteContactInfo() {
        // Counter held in a one-element array so the observer lambdas can decrement it. With three
        // fields it starts at 3; the first two replies leave 2 and 1 and return, and the third
        // reaches 0 and triggers the single re-read. Any reply counts, whatever its data. With no
        // fields the loop never runs and nothing is requested.
        int[] deletesLeft = {contactInfoList.size()};
        // Iterates a copy, since showContactInfo clears and refills contactInfoList when the
        // re-read arrives.
        for (MemberContactInfo contactInfo : new ArrayList<>(contactInfoList)) {
            // Shown once per field; the re-read's showContactInfo dismisses it.
            progressBarController.show(getString(R.string.please_wait));
            MemberContactInfoService contactInfoService = new MemberContactInfoService(this, repository);
            contactInfoService.addObserver((observable, data) -> {
                if (--deletesLeft[0] > 0) {
                    return;
                }
                MemberContactInfoService readService = new MemberContactInfoService(this, repository);
                readService.addObserver((readObservable, readData) -> showContactInfo(readData));
                readService.getMemberContactInfo(getAuthToken());
            });
            contactInfoService.deleteMemberContactInfo(getAuthToken(), contactInfo.getFieldId());
        }
    }

    private void confirmLogout() {
        new AlertDialogController.Builder(this, getString(R.string.logout_confirmation_title),
                getString(R.string.logout_confirmation_message), getString(R.string.yes))
                .setNegativeButton(getString(R.string.no))
                .setListener(which -> {
                    // Only the positive button logs out; any other button changes nothing.
                    if (which == AlertDialog.BUTTON_POSITIVE) {
                        logout();
                    }
                }).build().show();
    }

    void logout() {
        String gymId = selectedGym.getId();
        LogoutService logoutService = new LogoutService(this, gymId);
        // Runs on the logout reply whatever it holds. The offline member data is removed first,
        // keyed by the encrypted token; then the gym's login data is cleared and the screen is
        // replaced by Home.
        logoutService.addObserver((observable, loginModel) -> {
            repository.removeOfflineMemberData(AuthTokenHelper.getEncryptedAuthToken(this));
            LoginUtil.clearLoginData(this, gymId);
            ToastController.showToast(this, getString(R.string.success_logout));
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        });
        logoutService.logoutUser(getAuthToken());
    }

    private void openLogin() {
        Preferences.setSelectedEventIdToPreference(this, "-1");
        // Login runs in the reservation flow; its result comes back through
        // loginActivityResultLauncher, whose RESULT_OK redraws this screen.
        Intent intent = new Intent(this, ReservationBaseActivity.class);
        intent.putExtra("finishOnBackNavigation", true);
        loginActivityResultLauncher.launch(intent);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the listener set up in onCreate.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onStart() {
        super.onStart();
        triggerPageViewAnalytics("View_Member_Profile");
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.userAccountNetworkOfflineBanner.getRoot(), isInternetConnected);
    }

    @Override
    public void refreshScreen() {
        // Redraws the screen and, when logged in, fetches profile and contact info again.
        displayProfile();
    }
}
