// Stands in for the EaseMob chat SDK's com.hyphenate.push.EMPushType: the device push services.
package com.hyphenate.push;

public enum EMPushType {
    HONORPUSH
}
