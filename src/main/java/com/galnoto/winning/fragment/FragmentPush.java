/*
 * Collects nine fields, checks that all but the last are filled, and sends them through the API
 * with the saved user's id; on success it toasts and clears the form. doPush reads the fields by
 * index, so FIELD_IDS order is the argument order of doPushGoods.
 */
package com.galnoto.winning.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.galnoto.winning.R;
import com.galnoto.winning.api.ApiEngine;
import com.galnoto.winning.api.HttpSubscriber;
import com.galnoto.winning.global.Global;

/**
 * Form for a new post. Every field but the remark is required.
 */
public class FragmentPush extends Fragment {

    /**
     * The remark must stay last: the check loop stops before the final index, and doPush passes
     * text(0) to text(8) in exactly this order.
     */
    private static final int[] FIELD_IDS = {R.id.text_name, R.id.text_age, R.id.text_sex, R.id.text_province,
            R.id.text_address, R.id.text_lose_time, R.id.text_des, R.id.text_reason, R.id.text_remark};

    private EditText[] fields = new EditText[FIELD_IDS.length];

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_push, null);
        for (int i = 0; i < FIELD_IDS.length; i++) {
            fields[i] = (EditText) view.findViewById(FIELD_IDS[i]);
        }
        view.findViewById(R.id.btn_push).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A field of only spaces passes, since TextUtils.isEmpty checks for zero length
                // only.
                for (int i = 0; i < fields.length - 1; i++) {
                    if (TextUtils.isEmpty(text(i))) {
                        Toast.makeText(getActivity(), "请将资料填写完整", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                doPush();
            }
        });
        return view;
    }

    private String text(int i) {
        return fields[i].getText().toString();
    }

    public void doPush() {
        // A refusal or network error goes to HttpSubscriber.onError, which toasts the message and
        // leaves the form filled so it can be sent again.
        ApiEngine.getInstance()
                .getApiObservable(ApiEngine.getInstance().getApiService().doPushGoods(Global.getUser().getId(),
                        text(0), text(1), text(2), text(3), text(4), text(5), text(6), text(7), text(8)))
                .subscribe(new HttpSubscriber<String>() {
                    @Override
                    public void onNext(String string) {
                        Toast.makeText(getActivity(), "发布成功", Toast.LENGTH_SHORT).show();
                        // Clears every field, the remark included, so the next post starts empty.
                        for (EditText field : fields) {
                            field.setText("");
                        }
                    }
                });
    }
}
