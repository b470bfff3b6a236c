/*
 * Backs a two-field password reset form through observable fields and produces encoded passwords
 * from the first field.
 */
package com.zaltano.acc369common.localbean;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.zaltano.framework.util.AspireUtils;
import com.zaltano.framework.util.SHA1Encryption;

public class ResetPasswordBean {
    public ObservableField<String> first = new ObservableField<>();
    public ObservableField<String> second = new ObservableField<>();


    public String getEncodePassword() {
        // Returns an encoded password only when the first entry is non-empty and the second
        // matches it exactly; otherwise it returns null.
        if (!TextUtils.isEmpty(first.get()) && first.get().equals(second.get())) {
            return AspireUtils.encodeUserPassword(first.get());
        }
        return null;
    }

    public String encodeLoginPassword(String saltStrings) {
        // Hashes the password with SHA-1 and Base64, trims the result, appends the salt, then
        // hashes and trims again.
        return SHA1Encryption.sha1Base64( SHA1Encryption.sha1Base64(first.get()).toString().trim() + saltStrings).toString().trim();
    }
}
