/*
 * Builds a report from the arguments and the user's choices and sends it through ReportViewmodel.
 * newInstance packs the type and id into the arguments, and onActivityCreated copies them into the
 * view model and binds it to the layout. It also feeds the spinner's choice into viewModel.reason
 * and wires the report button to callApiToReport. The answer comes back through reportApi, whose
 * observer shows its message and closes the sheet only on success.
 */
package app.velbenor.music.view.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import app.velbenor.music.R;
import app.velbenor.music.databinding.FragmentReportSheetBinding;
import app.velbenor.music.viewmodel.ReportViewmodel;
import app.velbenor.music.viewmodelfactory.ViewModelFactory;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Reports a post (reportType 1, id = the post's id) or a user (reportType 2, id = the user's id)
 * with a reason, a description and contact details. Open with
 * {@code ReportSheetFragment.newInstance(1, postId).show(fragmentManager, tag)}.
 */
public class ReportSheetFragment extends BottomSheetDialogFragment {
    private static final String ARG_TYPE = "reportType";
    private static final String ARG_ID = "id";
    FragmentReportSheetBinding binding;
    ReportViewmodel viewModel;

    /**
     * Values travel in the arguments rather than in fields, so the type and id are still there
     * when the system recreates the fragment.
     */
    public static ReportSheetFragment newInstance(int reportType, String id) {
        ReportSheetFragment fragment = new ReportSheetFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, reportType);
        args.putString(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_sheet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, new ViewModelFactory(new ReportViewmodel()).createFor()).get(ReportViewmodel.class);
        viewModel.reportType = requireArguments().getInt(ARG_TYPE);
        // Only type 1 sets postId. Any other type, not just 2, is taken as a user report and sets
        // userId.
        if (viewModel.reportType == 1) {
            viewModel.postId = requireArguments().getString(ARG_ID);
        } else {
            viewModel.userId = requireArguments().getString(ARG_ID);
        }
        binding.setViewmodel(viewModel);

        // The spinner's items come from the report_reasons array in that order, and the listener
        // below maps them to viewModel.reason by position.
        ArrayAdapter<CharSequence> reasons = ArrayAdapter.createFromResource(binding.spinner.getContext(), R.array.report_reasons, android.R.layout.simple_spinner_item);
        reasons.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spinner.setAdapter(reasons);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // the first item only asks for a reason
                viewModel.reason = position == 0 ? "" : parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With no selection the reason is cleared, the same as choosing the placeholder
                // item at position 0.
                viewModel.reason = "";
            }
        });
        binding.imgBack.setOnClickListener(v -> dismiss());
        binding.btnReport.setOnClickListener(v -> viewModel.callApiToReport());
        // The observer uses the view's lifecycle owner, so it is removed when the sheet's view is
        // destroyed.
        viewModel.reportApi.observe(getViewLifecycleOwner(), response -> {
            Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
            // Boolean.TRUE.equals treats a null status like false: the message is still shown, but
            // the sheet stays open for another try.
            if (Boolean.TRUE.equals(response.getStatus())) {
                dismiss();
            }
        });
    }
}
