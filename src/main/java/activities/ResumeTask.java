package activities;

import com.landetia.galleryapp.action.HomeAction;

import app.extensions.ActivityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Background work on Home's resume; kind 0 counts the favorites for the drawer's entry. */
public final class ResumeTask implements Function0 {
    public final HomeAction homeAction;
    public final int kind;

    public ResumeTask(HomeAction homeAction, int kind) {
        this.homeAction = homeAction;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.homeAction.favoritesCount = ActivityUtils.getConfig(this.homeAction).getFavorites().size();
        return Unit.INSTANCE;
    }
}
