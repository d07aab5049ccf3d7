package com.telvavo.yyxz;

public final class R {
	public static final class attr {
	}
	public static final class color {
		public static final int title_color=0x7f060000;
	}
	public static final class drawable {
		public static final int an_000=0x7f020000;
		public static final int an_001=0x7f020001;
		public static final int an_002=0x7f020002;
		public static final int an_003=0x7f020003;
		public static final int an_004=0x7f020004;
		public static final int bj=0x7f020005;
		public static final int cd=0x7f020006;
		public static final int down1=0x7f020007;
		public static final int down2=0x7f020008;
		public static final int downimg=0x7f020009;
		public static final int fh_000=0x7f02000a;
		public static final int fh_001=0x7f02000b;
		public static final int ic_launcher=0x7f02000c;
		public static final int nr1_000=0x7f02000d;
		public static final int nr1_001=0x7f02000e;
		public static final int nr2_000=0x7f02000f;
		public static final int nr2_001=0x7f020010;
		public static final int nr2_002=0x7f020011;
		public static final int nr2_003=0x7f020012;
		public static final int nr2_004=0x7f020013;
		public static final int nr2_005=0x7f020014;
		public static final int nr2_006=0x7f020015;
		public static final int nr2_007=0x7f020016;
		public static final int nr2_008=0x7f020017;
		public static final int nr2_009=0x7f020018;
		public static final int nr2_010=0x7f020019;
		public static final int nr2_011=0x7f02001a;
		public static final int nr2_012=0x7f02001b;
		public static final int nr3_000=0x7f02001c;
		public static final int nr3_001=0x7f02001d;
		public static final int nr3_002=0x7f02001e;
		public static final int nr3_003=0x7f02001f;
		public static final int nr3_004=0x7f020020;
		public static final int nr3_005=0x7f020021;
		public static final int nr3_006=0x7f020022;
		public static final int nr3_007=0x7f020023;
		public static final int nr3_008=0x7f020024;
		public static final int nr3_009=0x7f020025;
		public static final int nr3_010=0x7f020026;
		public static final int nr3_011=0x7f020027;
		public static final int nr3_012=0x7f020028;
		public static final int nr3_013=0x7f020029;
		public static final int nr3_014=0x7f02002a;
		public static final int nr3_015=0x7f02002b;
		public static final int nr3_016=0x7f02002c;
		public static final int nr3_017=0x7f02002d;
		public static final int nr3_018=0x7f02002e;
		public static final int nr4_000=0x7f02002f;
		public static final int nr4_001=0x7f020030;
		public static final int nr4_002=0x7f020031;
		public static final int nr4_003=0x7f020032;
		public static final int nr4_004=0x7f020033;
		public static final int nr4_005=0x7f020034;
		public static final int nr4_006=0x7f020035;
		public static final int nr4_007=0x7f020036;
		public static final int nr4_008=0x7f020037;
		public static final int nr4_009=0x7f020038;
		public static final int nr5_000=0x7f020039;
		public static final int nr5_001=0x7f02003a;
		public static final int nr5_002=0x7f02003b;
		public static final int nr5_003=0x7f02003c;
		public static final int nr5_004=0x7f02003d;
		public static final int nr5_005=0x7f02003e;
		public static final int nr5_006=0x7f02003f;
		public static final int nr5_007=0x7f020040;
		public static final int nr5_008=0x7f020041;
		public static final int nr5_009=0x7f020042;
		public static final int nr5_010=0x7f020043;
		public static final int nr5_011=0x7f020044;
		public static final int nr5_012=0x7f020045;
		public static final int nr5_013=0x7f020046;
		public static final int nr5_014=0x7f020047;
		public static final int nr5_015=0x7f020048;
		public static final int up1=0x7f020049;
		public static final int up2=0x7f02004a;
		public static final int upimg=0x7f02004b;
		public static final int xz_000=0x7f02004c;
		public static final int xz_001=0x7f02004d;
		public static final int xz_002=0x7f02004e;
		public static final int xz_003=0x7f02004f;
		public static final int xz_004=0x7f020050;
		public static final int yyxz=0x7f020051;
	}
	public static final class id {
		public static final int btn_down=0x7f070003;
		public static final int btn_up=0x7f070002;
		public static final int flipper=0x7f070000;
		public static final int imageButton1=0x7f070004;
		public static final int imageButton2=0x7f070001;
		public static final int imageButton3=0x7f070005;
		public static final int imageButton4=0x7f070006;
		public static final int imageButton5=0x7f070007;
		public static final int imageButton6=0x7f070008;
	}
	public static final class layout {
		public static final int data=0x7f030000;
		public static final int main=0x7f030001;
	}
	public static final class string {
		public static final int app_name=0x7f050001;
		public static final int cancel_label=0x7f050003;
		public static final int hello=0x7f050000;
		public static final int msg=0x7f050004;
		public static final int ok_label=0x7f050002;
		public static final int setup_Msg=0x7f050006;
		public static final int setup_title=0x7f050005;
	}
	public static final class anim {
	    public static final int left_in=0x7f040000;
	    public static final int left_out=0x7f040001;
	    public static final int right_in =0x7f040002;
	    public static final int right_out=0x7f040003;
	}
}
