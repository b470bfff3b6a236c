/*
 * Scans a QR code whose text is a Base64-encoded, comma-separated student record, and opens
 * SubmitErrorCheckActivity with a CheckErrorStudent built from it. Year, term, subject and class
 * beans arrive as intent extras in onCreate and are passed on unchanged when the right-hand button
 * opens CheckErrorRecordActivity. The back button returns through onBackPressed.
 */
package com.zaltano.smartscool.k12_teacher.paper;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.response.ClasDataBean;
import com.response.SubjectDataBean;
import com.response.TermDataBean;
import com.response.YearDataBean;
import com.zaltano.acc369common.ui.ZxingScanActivity;
import com.zaltano.smartscool.k12_teacher.R;
import com.zaltano.smartscool.k12_teacher.entity.bean.CheckErrorStudent;
import com.king.camera.scan.AnalyzeResult;
import com.google.zxing.Result;

import java.util.Base64;

public class CheckErrorBookActivity extends ZxingScanActivity implements View.OnClickListener {

    private CheckErrorStudent student;
    private String studentClass;
    private String studentNo;
    private YearDataBean yearData;
    private TermDataBean termData;
    private SubjectDataBean subjectData;
    private ClasDataBean classData;
    private ImageView backButton;
    private TextView rightButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSerializableExtra returns null for a missing key, so any of these may be null and
        // would be forwarded as null.
        yearData = (YearDataBean) getIntent().getSerializableExtra("yearBean");
        termData = (TermDataBean) getIntent().getSerializableExtra("termBean");
        subjectData = (SubjectDataBean) getIntent().getSerializableExtra("subjectBean");
        classData = (ClasDataBean) getIntent().getSerializableExtra("classBean");
        // The views come from the layout named by getLayoutId, so they are looked up only after
        // super.onCreate.
        backButton = findViewById(R.id.iv_back);
        rightButton = findViewById(R.id.tv_right);

        backButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_check_error_scan;
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {
        // java.util.Base64 is available only from API 26; on older systems a scan only shows a
        // toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            byte[] decode;
            try {
                // The decoder throws IllegalArgumentException on invalid Base64. That case is
                // caught and shows the same format toast as a record with too few fields.
                decode = Base64.getDecoder().decode(result.getResult().getText());
            } catch (IllegalArgumentException e) {
                Toast.makeText(this, "格式不正确", Toast.LENGTH_SHORT).show();
                return;
            }
            // The bytes are decoded with the platform default charset.
            String data = new String(decode);
            Log.e("TAG", "onScanResultCallback: " + data);
            // An empty decoded string ends the callback without a toast or navigation.
            if (!TextUtils.isEmpty(data)) {
                String[] split = data.split(",");
                // At least six fields are needed and any extras are ignored. For example,
                // "A,B,C,D,E,F" yields a student built from A, B, class "CD" and F, while
                // studentNo becomes "E".
                if (split != null && split.length >= 6) {
                    student = new CheckErrorStudent(
                            split[0],
                            split[1],
                            (split[2] + split[3]),
                            split[5]
                    );
                    // The class string and field 4 are kept only on this activity and are not put
                    // in the intent.
                    studentClass = split[2] + split[3];
                    studentNo = split[4];
                    Intent intent = new Intent(this, SubmitErrorCheckActivity.class);
                    intent.putExtra("student", student);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "格式不正确", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            Toast.makeText(this, "当前系统版本过低", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                onBackPressed();
            }
            break;
            case R.id.tv_right: {
                Intent intent = new Intent(this, CheckErrorRecordActivity.class);
                intent.putExtra("yearBean", yearData);
                intent.putExtra("termBean", termData);
                intent.putExtra("subjectBean", subjectData);
                intent.putExtra("classBean", classData);
                startActivity(intent);
            }
            break;
        }
    }
}
