package base;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.t_2;
import androidx.fragment.app.u_2;

import butterknife.ButterKnife;

/**
 * Fragment base over the platform Fragment. The short-named members are the app's lifecycle
 * steps; the fields follow the platform state (U is the "called" flag the steps set).
 */
public class BaseFragment extends Fragment {
    public boolean U;
    public View W;
    public t_2 K;
    public boolean C;
    public boolean Q;
    public Bundle x;

    public View A(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void K(View view, Bundle savedInstanceState) {
    }

    public void w(Bundle savedInstanceState) {
        U = true;
    }

    public void F() {
        U = true;
    }

    public void B() {
        U = true;
    }

    public void x(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void R(Bundle args) {
        setArguments(args);
        x = args;
    }

    public final u_2 n() {
        return (u_2) getActivity();
    }

    public final Context p() {
        return getContext();
    }

    public final Context O() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    // requireContext(): HostListUpdater calls it as an attached check.
    public final Context U() {
        return O();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        K = new t_2(context);
        C = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        K = null;
        C = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (x == null) {
            x = getArguments();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        W = A(inflater, container);
        return W;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        K(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        w(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Q = hidden;
    }

    @Override
    public void onStop() {
        super.onStop();
        F();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        B();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        W = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        x(requestCode, resultCode, data);
    }
}
