package service.didi.com.offerdunkan.base;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.arellomobile.mvp.MvpAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import service.didi.com.offerdunkan.R;
import service.didi.com.offerdunkan.chats.domain.model.RoomActiveThread;
import service.didi.com.offerdunkan.chats.domain.model.UserFirebaseV2;
import service.didi.com.offerdunkan.event.rxbus.RxBus;
import service.didi.com.offerdunkan.event.rxbus.eventrx.OnlineStatusEvent;
import service.didi.com.offerdunkan.event.rxbus.eventrx.RoomChatEvent;
import service.didi.com.offerdunkan.event.rxbus.eventrx.UnreadCountEvent;
import service.didi.com.offerdunkan.event.rxbus.eventrx.UserLoginEvent;
import service.didi.com.offerdunkan.thirdparty.data.firebase.database.FirebaseDatabaseRepository;
import service.didi.com.offerdunkan.utils.SharedPreferencesUtil;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends MvpAppCompatActivity {

    SharedPreferencesUtil pref;
    protected Toolbar mToolbar;
    FirebaseDatabaseRepository firebaseRepository = new FirebaseDatabaseRepository();
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Toolbar
     */
    protected void createToolbar(String title) {
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setTitle(title);
            setSupportActionBar(mToolbar);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscribeUserIdEvent();
        pref = new SharedPreferencesUtil(PreferenceManager.getDefaultSharedPreferences(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }

    private void subscribeUserIdEvent() {
        disposable.add(RxBus.getInstance().toObserverable().subscribeOn(Schedulers.io()).subscribe(o -> {
            if (o == null) {
                return;
            }
            if (o instanceof UserLoginEvent) {
                UserLoginEvent userLoginEvent = (UserLoginEvent) o;
                sendOnLineStatus(userLoginEvent.getCurrentUserId(), userLoginEvent.isOnline());
                if (!userLoginEvent.isOnline()) {
                    firebaseRepository.removeListener();
                }
            }
            if (o instanceof OnlineStatusEvent) {
                if (pref != null && !TextUtils.isEmpty(pref.getUserId())) {
                    sendOnLineStatus(pref.getUserId(), ((OnlineStatusEvent) o).isOnline());
                }
            }
        }));
    }

    @Override
    protected void onPause() {
        if (firebaseRepository != null) {
            firebaseRepository.removeListener();
        }
        super.onPause();
    }

    /**
     * create room event
     *
     * @param currentUserId
     */
    private void subscribeMessageEvent(String currentUserId) {
        if (TextUtils.isEmpty(currentUserId)) {
            return;
        }
        firebaseRepository.addCurrentUserRoomsListener(pref.getUserId(), new FirebaseDatabaseRepository.FirebaseDatabaseUserCallback<List<RoomActiveThread>>() {
            @Override
            public void onSuccess(List<RoomActiveThread> data) {
                RxBus.getInstance().send(new RoomChatEvent(data));
                int count = 0;
                for (RoomActiveThread item : data) {
                    count += item.getUnreadMessageCount();
                }
                RxBus.getInstance().send(new UnreadCountEvent(count));
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pref != null && !TextUtils.isEmpty(pref.getUserId())) {
            subscribeMessageEvent(pref.getUserId());
        }
    }

    private void sendOnLineStatus(String currentUserId, boolean onlineStatus) {
        if (firebaseRepository == null) {
            return;
        }
        firebaseRepository.getUserDataOnce(currentUserId, new FirebaseDatabaseRepository.FirebaseDatabaseUserCallback<UserFirebaseV2>() {
            @Override
            public void onSuccess(UserFirebaseV2 data) {
                if (pref == null) {
                    return;
                }
                String name = pref.getProfileName();
                String photoUrl = pref.getPhotoUrl();

                if (data == null && !TextUtils.isEmpty(photoUrl)&&!TextUtils.isEmpty(name)) {
                    data = new UserFirebaseV2(currentUserId, name, photoUrl, onlineStatus);
                } else {
                    // no stored user and no profile data to create one from
                    if (data == null) {
                        return;
                    }
                    if (data.isOnline() != onlineStatus) {
                        data.setOnline(onlineStatus);
                    }
                }
                firebaseRepository.sendOnlineStatus(currentUserId, data);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }
}
