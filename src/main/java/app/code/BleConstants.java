/*
 * Collects the constants for the pen link: signed byte values, small ints, ratios, an image
 * format, a rotation, and Bluetooth UUIDs. The UUIDs are written first as strings and then parsed
 * into UUID objects when the class initializes. COMMAND_UUID, NOTIFY_UUID and DATA_UUID point at
 * the same instances as F201_UUID, F101_UUID and F202_UUID, so matching a characteristic against
 * either name gives the same result.
 */
package app.code;

import java.util.UUID;

public class BleConstants {

    /**
     * Hex literals above 0x7F are cast to byte, so each of these is negative in Java: 0xDE becomes
     * -34. Comparing one with a raw packet byte works directly. Comparing it with a value already
     * widened as unsigned (packet[i] & 0xFF gives 222) fails unless the constant is masked the
     * same way.
     */
    public static final byte BYTE_DE = (byte) 0xDE;
    public static final byte BYTE_DF = (byte) 0xDF;
    public static final byte BYTE_E0 = (byte) 0xE0;
    public static final byte BYTE_E1 = (byte) 0xE1;
    public static final byte BYTE_E2 = (byte) 0xE2;
    public static final byte BYTE_E3 = (byte) 0xE3;
    public static final byte BYTE_E4 = (byte) 0xE4;
    public static final byte BYTE_E5 = (byte) 0xE5;
    public static final byte BYTE_A0 = (byte) 0xA0;
    public static final byte BYTE_E6 = (byte) 0xE6;
    public static final byte BYTE_A1 = (byte) 0xA1;
    public static final byte BYTE_E7 = (byte) 0xE7;
    public static final byte BYTE_A2 = (byte) 0xA2;
    public static final byte BYTE_E8 = (byte) 0xE8;
    public static final byte BYTE_A3 = (byte) 0xA3;
    public static final byte BYTE_E9 = (byte) 0xE9;
    public static final byte BYTE_A4 = (byte) 0xA4;
    public static final byte BYTE_EA = (byte) 0xEA;
    public static final byte BYTE_A5 = (byte) 0xA5;
    public static final byte BYTE_EB = (byte) 0xEB;
    public static final byte BYTE_A6 = (byte) 0xA6;
    public static final byte BYTE_EC = (byte) 0xEC;
    public static final byte BYTE_A7 = (byte) 0xA7;
    public static final byte BYTE_ED = (byte) 0xED;
    public static final byte BYTE_A8 = (byte) 0xA8;
    public static final byte BYTE_EE = (byte) 0xEE;
    public static final byte BYTE_A9 = (byte) 0xA9;
    public static final byte BYTE_EF = (byte) 0xEF;
    public static final byte BYTE_AA = (byte) 0xAA;
    public static final byte BYTE_F0 = (byte) 0xF0;
    public static final byte BYTE_AB = (byte) 0xAB;
    public static final byte BYTE_F2 = (byte) 0xF2;
    public static final byte BYTE_AC = (byte) 0xAC;
    public static final byte BYTE_F3 = (byte) 0xF3;
    public static final byte BYTE_AD = (byte) 0xAD;
    public static final byte BYTE_F4 = (byte) 0xF4;
    public static final byte BYTE_B0 = (byte) 0xB0;
    public static final byte BYTE_C0 = (byte) 0xC0;
    public static final byte BYTE_B1 = (byte) 0xB1;
    public static final byte BYTE_C1 = (byte) 0xC1;
    public static final byte BYTE_B2 = (byte) 0xB2;
    public static final byte BYTE_C2 = (byte) 0xC2;
    public static final byte BYTE_B3 = (byte) 0xB3;
    public static final byte BYTE_C3 = (byte) 0xC3;
    /**
     * The int constants are mixed in among the byte ones. Declaration order has no effect, because
     * every field here except the UUID objects is a compile-time constant.
     */
    public static final int VALUE_0 = 0;
    public static final byte BYTE_B4 = (byte) 0xB4;
    public static final byte BYTE_C4 = (byte) 0xC4;
    public static final int VALUE_1 = 1;
    public static final byte BYTE_B5 = (byte) 0xB5;
    public static final byte BYTE_C5 = (byte) 0xC5;
    public static final int VALUE_2 = 2;
    public static final byte BYTE_B6 = (byte) 0xB6;
    public static final byte BYTE_C6 = (byte) 0xC6;
    public static final int VALUE_3 = 3;
    public static final byte BYTE_B7 = (byte) 0xB7;
    public static final byte BYTE_C7 = (byte) 0xC7;
    /**
     * RATIO_C and RATIO_D hold the same value, as do RATIO_E and RATIO_F. Changing one leaves its
     * twin as it is, so callers that use different names would then get different values.
     */
    public static final double RATIO_A = 3.3641;
    public static final byte BYTE_B8 = (byte) 0xB8;
    public static final byte BYTE_C8 = (byte) 0xC8;
    /**
     * 17 matches android.graphics.ImageFormat.NV21, the only format ImageFrame.toBitmap accepts;
     * FORMAT_NV21_ALT repeats the same value.
     */
    public static final int FORMAT_NV21 = 17;
    public static final byte BYTE_B9 = (byte) 0xB9;
    public static final byte BYTE_C9 = (byte) 0xC9;
    public static final double RATIO_B = 4.3841;
    public static final byte BYTE_BA = (byte) 0xBA;
    public static final byte BYTE_CB = (byte) 0xCB;
    public static final int FORMAT_NV21_ALT = 17;
    public static final byte BYTE_BB = (byte) 0xBB;
    public static final byte BYTE_CC = (byte) 0xCC;
    public static final double RATIO_C = 2.9431;
    public static final byte BYTE_BC = (byte) 0xBC;
    public static final byte BYTE_CD = (byte) 0xCD;
    /**
     * Under ImageFrame's rotation % 180 test, 180 leaves width and height unswapped;
     * ROTATION_180_ALT repeats the value.
     */
    public static final int ROTATION_180 = 180;
    public static final byte BYTE_BD = (byte) 0xBD;
    public static final double RATIO_D = 2.9431;
    public static final byte BYTE_BE = (byte) 0xBE;
    public static final int ROTATION_180_ALT = 180;
    public static final byte BYTE_BF = (byte) 0xBF;
    public static final double RATIO_E = 1.524;
    public static final byte BYTE_D0 = (byte) 0xD0;
    public static final double RATIO_F = 1.524;
    public static final byte BYTE_D1 = (byte) 0xD1;
    /**
     * 0x2902 in the Bluetooth base UUID is the standard Client Characteristic Configuration
     * descriptor, which is written to switch notifications on for a characteristic.
     */
    public static final String DESCRIPTOR_CCC_UUID_STRING = "00002902-0000-1000-8000-00805f9b34fb";
    public static final byte BYTE_D2 = (byte) 0xD2;
    public static final byte BYTE_D3 = (byte) 0xD3;
    public static final byte BYTE_D4 = (byte) 0xD4;
    /**
     * Each 16-bit id (fff0, fff1, f100 and the rest) sits in the first group after the 0000
     * prefix. The remaining groups are the fixed Bluetooth base UUID, so only those four hex
     * digits tell these UUIDs apart.
     */
    public static final String SERVICE_FFF0_UUID_STRING = "0000fff0-0000-1000-8000-00805f9b34fb";
    public static final byte BYTE_D5 = (byte) 0xD5;
    public static final byte BYTE_D6 = (byte) 0xD6;
    public static final String FFF2_UUID_STRING = "0000fff2-0000-1000-8000-00805f9b34fb";
    public static final byte BYTE_D7 = (byte) 0xD7;
    public static final byte BYTE_D8 = (byte) 0xD8;
    public static final String FFF1_UUID_STRING = "0000fff1-0000-1000-8000-00805f9b34fb";
    public static final byte BYTE_D9 = (byte) 0xD9;
    public static final byte BYTE_DA = (byte) 0xDA;
    public static final String F100_UUID_STRING = "0000f100-0000-1000-8000-00805f9b34fb";
    public static final byte BYTE_DB = (byte) 0xDB;
    public static final byte BYTE_DC = (byte) 0xDC;
    public static final String F102_UUID_STRING = "0000f102-0000-1000-8000-00805f9b34fb";
    public static final byte BYTE_DD = (byte) 0xDD;
    public static final String F101_UUID_STRING = "0000f101-0000-1000-8000-00805f9b34fb";
    public static final String F200_UUID_STRING = "0000f200-0000-1000-8000-00805f9b34fb";
    public static final String F201_UUID_STRING = "0000f201-0000-1000-8000-00805f9b34fb";
    public static final String F202_UUID_STRING = "0000f202-0000-1000-8000-00805f9b34fb";
    /**
     * UUID.fromString runs during class initialization, so a malformed string would throw
     * IllegalArgumentException there. That surfaces as ExceptionInInitializerError on the first
     * use of any member that is not a compile-time constant. UUID.equals compares the 128-bit
     * value, so characteristic.getUuid().equals(F101_UUID) matches without needing the same
     * instance.
     */
    public static final UUID DESCRIPTOR_CCC_UUID = UUID.fromString(DESCRIPTOR_CCC_UUID_STRING);
    public static final UUID SERVICE_FFF0_UUID = UUID.fromString(SERVICE_FFF0_UUID_STRING);
    public static final UUID FFF2_UUID = UUID.fromString(FFF2_UUID_STRING);
    public static final UUID FFF1_UUID = UUID.fromString(FFF1_UUID_STRING);
    public static final UUID F100_UUID = UUID.fromString(F100_UUID_STRING);
    public static final UUID F102_UUID = UUID.fromString(F102_UUID_STRING);
    public static final UUID F101_UUID = UUID.fromString(F101_UUID_STRING);
    public static final UUID F200_UUID = UUID.fromString(F200_UUID_STRING);
    public static final UUID F201_UUID = UUID.fromString(F201_UUID_STRING);
    public static final UUID F202_UUID = UUID.fromString(F202_UUID_STRING);

    /**
     * Characteristics whose notifications PenCommAgent.onCharacteristicChanged tells apart:
     * stroke packets (COMMAND_UUID, stroke service 0xF200), replies to commands (NOTIFY_UUID,
     * command service 0xF100, whose 0xF102 takes the commands) and offline data (DATA_UUID).
     */
    public static final UUID COMMAND_UUID = F201_UUID;
    public static final UUID NOTIFY_UUID = F101_UUID;
    public static final UUID DATA_UUID = F202_UUID;

}
