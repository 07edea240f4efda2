/*
 * Shows the saved user's name and phone, opens the user's clue list or card screen on tap, and
 * logs out by clearing the saved user, launching login and closing the activities registered with
 * MyApplication. Name and phone are read once, when the view is created.
 */
package com.galnoto.winning.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnoto.winning.R;
import com.galnoto.winning.bean.User;
import com.galnoto.winning.global.Global;
import com.galnoto.winning.qianggeng.MyApplication;
import com.galnoto.winning.ui.activity.ActivityLogin;
import com.galnoto.winning.ui.activity.ActivityMyBaojia;
import com.galnoto.winning.ui.activity.ActivityMyCard;

/**
 * The user's page: who is logged in, their clues and card, and logout.
 */
public class FragmentUser extends Fragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, null);
        // Reads the user stored at login; the shown text does not refresh if the stored user
        // changes later.
        User user = Global.getUser();
        ((TextView) view.findViewById(R.id.text_name)).setText(user.getName());
        ((TextView) view.findViewById(R.id.text_phone)).setText(user.getPhone());
        view.findViewById(R.id.text_my_key).setOnClickListener(this);
        view.findViewById(R.id.text_my_card).setOnClickListener(this);
        view.findViewById(R.id.text_logout).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_my_key:
                startActivity(new Intent(getActivity(), ActivityMyBaojia.class));
                break;
            case R.id.text_my_card:
                startActivity(new Intent(getActivity(), ActivityMyCard.class));
                break;
            case R.id.text_logout:
                // Clearing the stored user first means any screen later reading Global.getUser
                // sees no one logged in.
                Global.setUser(null);
                startActivity(new Intent(getActivity(), ActivityLogin.class));
                // Closes only activities registered through addActivity; ActivityLogin was started
                // just before, so it is launched while the others close.
                MyApplication.getInstance().finishActivities();
                break;
        }
    }
}
