/*
 * Chat tab of the live room. When the host is LivePlayActivity, the send button passes the trimmed
 * input to its sendMessage. addMessage appends a line to the shown list. messages is the adapter's
 * backing list, so adding to it and calling notifyDataSetChanged is what updates the ListView.
 */
package com.app.zhihuizhijiao.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.zhihuizhijiao.R;
import com.app.zhihuizhijiao.ui.activity.LivePlayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间“讨论提问”：输入的消息经直播页的聊天连接发出，收到的消息依次列出
 */
public class LiveChatFragment extends Fragment {
    /**
     * Backing list of the ArrayAdapter, living as long as the fragment. Lines added before the
     * view exists are kept and appear once the adapter is created.
     */
    final List<String> messages = new ArrayList<>();
    ArrayAdapter<String> adapter;

    public static LiveChatFragment newInstance() {
        return new LiveChatFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_chat, container, false);
        EditText etMessage = view.findViewById(R.id.et_message);
        TextView tvSend = view.findViewById(R.id.tv_send);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, messages);
        ((ListView) view.findViewById(R.id.lv_messages)).setAdapter(adapter);
        tvSend.setOnClickListener(v -> {
            String message = etMessage.getText().toString().trim();
            // Blank input sends nothing. If the host is not LivePlayActivity, the text stays in
            // the box.
            if (!message.isEmpty() && getActivity() instanceof LivePlayActivity) {
                ((LivePlayActivity) getActivity()).sendMessage(message);
                // The input is cleared only after the message has been handed to the activity.
                etMessage.setText("");
            }
        });
        return view;
    }

    public void addMessage(String message) {
        messages.add(message);
        // addMessage may run before onCreateView. In that case the line is only stored, and it is
        // shown later.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
