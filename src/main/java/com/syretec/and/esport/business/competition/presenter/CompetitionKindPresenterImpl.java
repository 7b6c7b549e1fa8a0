/*
 * Presenter for the competition kind screen; it keeps the view passed to its constructor and
 * builds a friend-apply-count interactor in a field initializer.
 */
package com.syretec.and.esport.business.competition.presenter;

import com.syretec.and.esport.base.BasePresenterImpl;
import com.syretec.and.esport.business.competition.contract.CompetitionKindContract;
import com.syretec.and.esport.data.interactor.friendapplycount.FriendApplyCountInteractor;
import com.syretec.and.esport.data.interactor.friendapplycount.impl.FriendApplyCountInteractorImpl;

public class CompetitionKindPresenterImpl extends BasePresenterImpl<CompetitionKindContract.View>
        implements CompetitionKindContract.Presenter {
    private CompetitionKindContract.View view;

    private FriendApplyCountInteractor applyCountInteractor = new FriendApplyCountInteractorImpl();

    public CompetitionKindPresenterImpl(CompetitionKindContract.View v) {
        // The view reference is fixed here and is not replaced anywhere else in this class.
        view = v;

    }

    @Override
    public void onStart() {

    }

    @Override
    public void friendApplyAccount() {
    }
}
