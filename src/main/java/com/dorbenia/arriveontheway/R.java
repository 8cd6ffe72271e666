package com.dorbenia.arriveontheway;

public final class R {
  private R() {}

  public static final class anim {
    public static int cyc = 2130771992;
    public static int push_bottom_in = 2130772046;
    public static int push_bottom_out = 2130772047;
    public static int slide_in_bottom = 2130772048;
    public static int slide_out_bottom = 2130772051;
    public static int translate_checkbox_shake = 2130772054;

    private anim() {}
  }

  public static final class attr {
    public static int bar_e_leftDrawable = 2130968726;

    public static int bar_e_leftDrawablePadding = 2130968727;

    public static int bar_e_leftDrawableSize = 2130968728;

    public static int bar_e_leftDrawableTint = 2130968729;

    public static int bar_e_leftText = 2130968730;

    public static int bar_e_leftTextColor = 2130968731;

    public static int bar_e_leftTextHint = 2130968732;

    public static int bar_e_leftTextSize = 2130968733;

    public static int bar_e_lineDrawable = 2130968734;

    public static int bar_e_lineMargin = 2130968735;

    public static int bar_e_lineSize = 2130968736;

    public static int bar_e_lineVisible = 2130968737;

    public static int bar_e_rightDrawable = 2130968738;

    public static int bar_e_rightDrawablePadding = 2130968739;

    public static int bar_e_rightDrawableSize = 2130968740;

    public static int bar_e_rightDrawableTint = 2130968741;

    public static int bar_e_rightInputType = 2130968742;

    public static int bar_e_rightText = 2130968743;

    public static int bar_e_rightTextColor = 2130968744;

    public static int bar_e_rightTextHint = 2130968745;

    public static int bar_e_rightTextSize = 2130968746;

    public static int bar_leftDrawable = 2130968747;

    public static int bar_leftDrawablePadding = 2130968748;

    public static int bar_leftDrawableSize = 2130968749;

    public static int bar_leftDrawableTint = 2130968750;

    public static int bar_leftText = 2130968751;

    public static int bar_leftTextColor = 2130968752;

    public static int bar_leftTextHint = 2130968753;

    public static int bar_leftTextSize = 2130968754;

    public static int bar_lineDrawable = 2130968755;

    public static int bar_lineMargin = 2130968756;

    public static int bar_lineSize = 2130968757;

    public static int bar_lineVisible = 2130968758;

    public static int bar_rightDrawable = 2130968759;

    public static int bar_rightDrawablePadding = 2130968760;

    public static int bar_rightDrawableSize = 2130968761;

    public static int bar_rightDrawableTint = 2130968762;

    public static int bar_rightText = 2130968763;

    public static int bar_rightTextColor = 2130968764;

    public static int bar_rightTextHint = 2130968765;

    public static int bar_rightTextSize = 2130968766;

    public static int border_color = 2130968788;

    public static int count = 2130969014;

    public static int dot_color = 2130969078;

    public static int drawableHeight = 2130969085;

    public static int drawableWidth = 2130969093;

    public static int errorColor = 2130969219;

    public static int fillDrawable = 2130969262;

    public static int grade = 2130969318;

    public static int gradeCount = 2130969319;

    public static int gradeHeight = 2130969320;

    public static int gradeSpace = 2130969321;

    public static int gradeStep = 2130969322;

    public static int gradeWidth = 2130969323;

    public static int halfDrawable = 2130969326;

    public static int inputRegex = 2130969381;

    public static int normalDrawable = 2130969749;

    public static int pb_animDuration = 2130969806;

    public static int pb_lineColor = 2130969807;

    public static int pb_lineSize = 2130969808;

    public static int progressColor = 2130969837;

    public static int progressStyle = 2130969838;

    public static int regexType = 2130969872;

    public static int scaleRatio = 2130969904;

    public static int sizeRatio = 2130970029;

    public static int succeedColor = 2130970143;

    public static int triangle = 2130970393;

    private attr() {}
  }

  public static final class color {
    public static int F0ECBA1 = 2131099649;

    public static int F7F7F7 = 2131099650;

    public static int F999999 = 2131099651;

    public static int F9C5FE3 = 2131099652;

    public static int ab_text_selector = 2131099656;

    public static int base_color = 2131099690;

    public static int black = 2131099692;

    public static int black10 = 2131099693;

    public static int black15 = 2131099694;

    public static int black20 = 2131099695;

    public static int black25 = 2131099696;

    public static int black30 = 2131099697;

    public static int black35 = 2131099698;

    public static int black40 = 2131099699;

    public static int black45 = 2131099700;

    public static int black5 = 2131099701;

    public static int black50 = 2131099702;

    public static int black55 = 2131099703;

    public static int black60 = 2131099704;

    public static int black65 = 2131099705;

    public static int black70 = 2131099706;

    public static int black75 = 2131099707;

    public static int black80 = 2131099708;

    public static int black85 = 2131099709;

    public static int black90 = 2131099710;

    public static int black95 = 2131099711;

    public static int black_text = 2131099723;

    public static int blue = 2131099726;

    public static int color_0056b3 = 2131099761;

    public static int color_007BFF = 2131099762;

    public static int color_060A13 = 2131099763;

    public static int color_171D29 = 2131099764;

    public static int color_191B1D = 2131099765;

    public static int color_1A1A1A = 2131099766;

    public static int color_202224 = 2131099767;

    public static int color_333333 = 2131099768;

    public static int color_666666 = 2131099769;

    public static int color_6F767C = 2131099770;

    public static int color_7FBDFF = 2131099771;

    public static int color_8A92A1 = 2131099772;

    public static int color_A2AAB2 = 2131099773;

    public static int color_E6E6E6 = 2131099774;

    public static int color_EFF0F2 = 2131099775;

    public static int color_F3F5F9 = 2131099776;

    public static int color_FF4053 = 2131099777;

    public static int color_f6 = 2131099780;

    public static int color_ff8725 = 2131099781;

    public static int common_accent_color = 2131099784;

    public static int common_button_disable_color = 2131099786;

    public static int common_button_pressed_color = 2131099787;

    public static int common_cancel_text_color = 2131099788;

    public static int common_confirm_text_color = 2131099789;

    public static int common_icon_color = 2131099790;

    public static int common_line_color = 2131099791;

    public static int common_primary_color = 2131099792;

    public static int common_primary_dark_color = 2131099793;

    public static int common_text_color = 2131099794;

    public static int common_text_hint_color = 2131099795;

    public static int common_window_background_color = 2131099796;

    public static int gold = 2131100095;

    public static int gray = 2131100096;

    public static int gray_bg = 2131100098;

    public static int gray_btn = 2131100099;

    public static int gray_line = 2131100105;

    public static int gray_text = 2131100108;

    public static int green = 2131100109;

    public static int light_gray = 2131100117;

    public static int light_gray2 = 2131100118;

    public static int orange = 2131100754;

    public static int panda = 2131100755;

    public static int pink = 2131100765;

    public static int purple = 2131100817;

    public static int red = 2131100835;

    public static int red_80 = 2131100836;

    public static int transparent = 2131100855;

    public static int white = 2131100868;

    public static int white10 = 2131100869;

    public static int white15 = 2131100870;

    public static int white20 = 2131100871;

    public static int white25 = 2131100872;

    public static int white30 = 2131100873;

    public static int white35 = 2131100874;

    public static int white40 = 2131100875;

    public static int white45 = 2131100876;

    public static int white5 = 2131100877;

    public static int white50 = 2131100878;

    public static int white55 = 2131100879;

    public static int white60 = 2131100880;

    public static int white65 = 2131100881;

    public static int white70 = 2131100882;

    public static int white75 = 2131100883;

    public static int white80 = 2131100884;

    public static int white85 = 2131100885;

    public static int white90 = 2131100886;

    public static int white95 = 2131100887;

    public static int whiteColor = 2131100888;

    public static int yellow = 2131100899;

    private color() {}
  }

  public static final class dimen {
    public static int activity_horizontal_margin = 2131165266;

    public static int activity_vertical_margin = 2131165267;

    public static int appbar_padding = 2131165388;

    public static int appbar_padding_top = 2131165389;

    public static int dp_0 = 2131165457;

    public static int dp_0_1 = 2131165458;

    public static int dp_0_5 = 2131165459;

    public static int dp_1 = 2131165460;

    public static int dp_10 = 2131165461;

    public static int dp_100 = 2131165462;

    public static int dp_101 = 2131165463;

    public static int dp_102 = 2131165464;

    public static int dp_103 = 2131165465;

    public static int dp_104 = 2131165466;

    public static int dp_105 = 2131165467;

    public static int dp_106 = 2131165468;

    public static int dp_107 = 2131165469;

    public static int dp_108 = 2131165470;

    public static int dp_109 = 2131165471;

    public static int dp_11 = 2131165472;

    public static int dp_110 = 2131165473;

    public static int dp_111 = 2131165474;

    public static int dp_112 = 2131165475;

    public static int dp_113 = 2131165476;

    public static int dp_114 = 2131165477;

    public static int dp_115 = 2131165478;

    public static int dp_116 = 2131165479;

    public static int dp_117 = 2131165480;

    public static int dp_118 = 2131165481;

    public static int dp_119 = 2131165482;

    public static int dp_12 = 2131165483;

    public static int dp_120 = 2131165484;

    public static int dp_121 = 2131165485;

    public static int dp_122 = 2131165486;

    public static int dp_123 = 2131165487;

    public static int dp_124 = 2131165488;

    public static int dp_125 = 2131165489;

    public static int dp_126 = 2131165490;

    public static int dp_127 = 2131165491;

    public static int dp_128 = 2131165492;

    public static int dp_129 = 2131165493;

    public static int dp_13 = 2131165494;

    public static int dp_130 = 2131165495;

    public static int dp_131 = 2131165496;

    public static int dp_132 = 2131165497;

    public static int dp_133 = 2131165498;

    public static int dp_134 = 2131165499;

    public static int dp_135 = 2131165500;

    public static int dp_136 = 2131165501;

    public static int dp_137 = 2131165502;

    public static int dp_138 = 2131165503;

    public static int dp_139 = 2131165504;

    public static int dp_14 = 2131165505;

    public static int dp_140 = 2131165506;

    public static int dp_141 = 2131165507;

    public static int dp_142 = 2131165508;

    public static int dp_143 = 2131165509;

    public static int dp_144 = 2131165510;

    public static int dp_145 = 2131165511;

    public static int dp_146 = 2131165512;

    public static int dp_147 = 2131165513;

    public static int dp_148 = 2131165514;

    public static int dp_149 = 2131165515;

    public static int dp_15 = 2131165516;

    public static int dp_150 = 2131165517;

    public static int dp_151 = 2131165518;

    public static int dp_152 = 2131165519;

    public static int dp_153 = 2131165520;

    public static int dp_154 = 2131165521;

    public static int dp_155 = 2131165522;

    public static int dp_156 = 2131165523;

    public static int dp_157 = 2131165524;

    public static int dp_158 = 2131165525;

    public static int dp_159 = 2131165526;

    public static int dp_16 = 2131165527;

    public static int dp_160 = 2131165528;

    public static int dp_161 = 2131165529;

    public static int dp_162 = 2131165530;

    public static int dp_163 = 2131165531;

    public static int dp_164 = 2131165532;

    public static int dp_165 = 2131165533;

    public static int dp_166 = 2131165534;

    public static int dp_167 = 2131165535;

    public static int dp_168 = 2131165536;

    public static int dp_169 = 2131165537;

    public static int dp_17 = 2131165538;

    public static int dp_170 = 2131165539;

    public static int dp_171 = 2131165540;

    public static int dp_172 = 2131165541;

    public static int dp_173 = 2131165542;

    public static int dp_174 = 2131165543;

    public static int dp_175 = 2131165544;

    public static int dp_176 = 2131165545;

    public static int dp_177 = 2131165546;

    public static int dp_178 = 2131165547;

    public static int dp_179 = 2131165548;

    public static int dp_18 = 2131165549;

    public static int dp_180 = 2131165550;

    public static int dp_181 = 2131165551;

    public static int dp_182 = 2131165552;

    public static int dp_183 = 2131165553;

    public static int dp_184 = 2131165554;

    public static int dp_185 = 2131165555;

    public static int dp_186 = 2131165556;

    public static int dp_187 = 2131165557;

    public static int dp_188 = 2131165558;

    public static int dp_189 = 2131165559;

    public static int dp_19 = 2131165560;

    public static int dp_190 = 2131165561;

    public static int dp_191 = 2131165562;

    public static int dp_192 = 2131165563;

    public static int dp_193 = 2131165564;

    public static int dp_194 = 2131165565;

    public static int dp_195 = 2131165566;

    public static int dp_196 = 2131165567;

    public static int dp_197 = 2131165568;

    public static int dp_198 = 2131165569;

    public static int dp_199 = 2131165570;

    public static int dp_1_5 = 2131165571;

    public static int dp_2 = 2131165572;

    public static int dp_20 = 2131165573;

    public static int dp_200 = 2131165574;

    public static int dp_201 = 2131165575;

    public static int dp_202 = 2131165576;

    public static int dp_203 = 2131165577;

    public static int dp_204 = 2131165578;

    public static int dp_205 = 2131165579;

    public static int dp_206 = 2131165580;

    public static int dp_207 = 2131165581;

    public static int dp_208 = 2131165582;

    public static int dp_209 = 2131165583;

    public static int dp_21 = 2131165584;

    public static int dp_210 = 2131165585;

    public static int dp_211 = 2131165586;

    public static int dp_212 = 2131165587;

    public static int dp_213 = 2131165588;

    public static int dp_214 = 2131165589;

    public static int dp_215 = 2131165590;

    public static int dp_216 = 2131165591;

    public static int dp_217 = 2131165592;

    public static int dp_218 = 2131165593;

    public static int dp_219 = 2131165594;

    public static int dp_22 = 2131165595;

    public static int dp_220 = 2131165596;

    public static int dp_221 = 2131165597;

    public static int dp_222 = 2131165598;

    public static int dp_223 = 2131165599;

    public static int dp_224 = 2131165600;

    public static int dp_225 = 2131165601;

    public static int dp_226 = 2131165602;

    public static int dp_227 = 2131165603;

    public static int dp_228 = 2131165604;

    public static int dp_229 = 2131165605;

    public static int dp_23 = 2131165606;

    public static int dp_230 = 2131165607;

    public static int dp_231 = 2131165608;

    public static int dp_232 = 2131165609;

    public static int dp_233 = 2131165610;

    public static int dp_234 = 2131165611;

    public static int dp_235 = 2131165612;

    public static int dp_236 = 2131165613;

    public static int dp_237 = 2131165614;

    public static int dp_238 = 2131165615;

    public static int dp_239 = 2131165616;

    public static int dp_24 = 2131165617;

    public static int dp_240 = 2131165618;

    public static int dp_241 = 2131165619;

    public static int dp_242 = 2131165620;

    public static int dp_243 = 2131165621;

    public static int dp_244 = 2131165622;

    public static int dp_245 = 2131165623;

    public static int dp_246 = 2131165624;

    public static int dp_247 = 2131165625;

    public static int dp_248 = 2131165626;

    public static int dp_249 = 2131165627;

    public static int dp_25 = 2131165628;

    public static int dp_250 = 2131165629;

    public static int dp_251 = 2131165630;

    public static int dp_252 = 2131165631;

    public static int dp_253 = 2131165632;

    public static int dp_254 = 2131165633;

    public static int dp_255 = 2131165634;

    public static int dp_256 = 2131165635;

    public static int dp_257 = 2131165636;

    public static int dp_258 = 2131165637;

    public static int dp_259 = 2131165638;

    public static int dp_26 = 2131165639;

    public static int dp_260 = 2131165640;

    public static int dp_261 = 2131165641;

    public static int dp_262 = 2131165642;

    public static int dp_263 = 2131165643;

    public static int dp_264 = 2131165644;

    public static int dp_265 = 2131165645;

    public static int dp_266 = 2131165646;

    public static int dp_267 = 2131165647;

    public static int dp_268 = 2131165648;

    public static int dp_269 = 2131165649;

    public static int dp_27 = 2131165650;

    public static int dp_270 = 2131165651;

    public static int dp_271 = 2131165652;

    public static int dp_272 = 2131165653;

    public static int dp_273 = 2131165654;

    public static int dp_274 = 2131165655;

    public static int dp_275 = 2131165656;

    public static int dp_276 = 2131165657;

    public static int dp_277 = 2131165658;

    public static int dp_278 = 2131165659;

    public static int dp_279 = 2131165660;

    public static int dp_28 = 2131165661;

    public static int dp_280 = 2131165662;

    public static int dp_281 = 2131165663;

    public static int dp_282 = 2131165664;

    public static int dp_283 = 2131165665;

    public static int dp_284 = 2131165666;

    public static int dp_285 = 2131165667;

    public static int dp_286 = 2131165668;

    public static int dp_287 = 2131165669;

    public static int dp_288 = 2131165670;

    public static int dp_289 = 2131165671;

    public static int dp_29 = 2131165672;

    public static int dp_290 = 2131165673;

    public static int dp_291 = 2131165674;

    public static int dp_292 = 2131165675;

    public static int dp_293 = 2131165676;

    public static int dp_294 = 2131165677;

    public static int dp_295 = 2131165678;

    public static int dp_296 = 2131165679;

    public static int dp_297 = 2131165680;

    public static int dp_298 = 2131165681;

    public static int dp_299 = 2131165682;

    public static int dp_2_5 = 2131165683;

    public static int dp_3 = 2131165684;

    public static int dp_30 = 2131165685;

    public static int dp_300 = 2131165686;

    public static int dp_301 = 2131165687;

    public static int dp_302 = 2131165688;

    public static int dp_303 = 2131165689;

    public static int dp_304 = 2131165690;

    public static int dp_305 = 2131165691;

    public static int dp_306 = 2131165692;

    public static int dp_307 = 2131165693;

    public static int dp_308 = 2131165694;

    public static int dp_309 = 2131165695;

    public static int dp_31 = 2131165696;

    public static int dp_310 = 2131165697;

    public static int dp_311 = 2131165698;

    public static int dp_312 = 2131165699;

    public static int dp_313 = 2131165700;

    public static int dp_314 = 2131165701;

    public static int dp_315 = 2131165702;

    public static int dp_316 = 2131165703;

    public static int dp_317 = 2131165704;

    public static int dp_318 = 2131165705;

    public static int dp_319 = 2131165706;

    public static int dp_32 = 2131165707;

    public static int dp_320 = 2131165708;

    public static int dp_321 = 2131165709;

    public static int dp_322 = 2131165710;

    public static int dp_323 = 2131165711;

    public static int dp_324 = 2131165712;

    public static int dp_325 = 2131165713;

    public static int dp_326 = 2131165714;

    public static int dp_327 = 2131165715;

    public static int dp_328 = 2131165716;

    public static int dp_329 = 2131165717;

    public static int dp_33 = 2131165718;

    public static int dp_330 = 2131165719;

    public static int dp_331 = 2131165720;

    public static int dp_332 = 2131165721;

    public static int dp_333 = 2131165722;

    public static int dp_334 = 2131165723;

    public static int dp_335 = 2131165724;

    public static int dp_336 = 2131165725;

    public static int dp_337 = 2131165726;

    public static int dp_338 = 2131165727;

    public static int dp_339 = 2131165728;

    public static int dp_34 = 2131165729;

    public static int dp_340 = 2131165730;

    public static int dp_341 = 2131165731;

    public static int dp_342 = 2131165732;

    public static int dp_343 = 2131165733;

    public static int dp_344 = 2131165734;

    public static int dp_345 = 2131165735;

    public static int dp_346 = 2131165736;

    public static int dp_347 = 2131165737;

    public static int dp_348 = 2131165738;

    public static int dp_349 = 2131165739;

    public static int dp_35 = 2131165740;

    public static int dp_350 = 2131165741;

    public static int dp_351 = 2131165742;

    public static int dp_352 = 2131165743;

    public static int dp_353 = 2131165744;

    public static int dp_354 = 2131165745;

    public static int dp_355 = 2131165746;

    public static int dp_356 = 2131165747;

    public static int dp_357 = 2131165748;

    public static int dp_358 = 2131165749;

    public static int dp_359 = 2131165750;

    public static int dp_36 = 2131165751;

    public static int dp_360 = 2131165752;

    public static int dp_365 = 2131165753;

    public static int dp_369 = 2131165754;

    public static int dp_37 = 2131165755;

    public static int dp_370 = 2131165756;

    public static int dp_38 = 2131165757;

    public static int dp_39 = 2131165758;

    public static int dp_3_5 = 2131165759;

    public static int dp_4 = 2131165760;

    public static int dp_40 = 2131165761;

    public static int dp_400 = 2131165762;

    public static int dp_41 = 2131165763;

    public static int dp_410 = 2131165764;

    public static int dp_42 = 2131165765;

    public static int dp_422 = 2131165766;

    public static int dp_43 = 2131165767;

    public static int dp_44 = 2131165768;

    public static int dp_45 = 2131165769;

    public static int dp_46 = 2131165770;

    public static int dp_47 = 2131165771;

    public static int dp_472 = 2131165772;

    public static int dp_48 = 2131165773;

    public static int dp_49 = 2131165774;

    public static int dp_4_5 = 2131165775;

    public static int dp_5 = 2131165776;

    public static int dp_50 = 2131165777;

    public static int dp_500 = 2131165778;

    public static int dp_51 = 2131165779;

    public static int dp_52 = 2131165780;

    public static int dp_53 = 2131165781;

    public static int dp_54 = 2131165782;

    public static int dp_55 = 2131165783;

    public static int dp_56 = 2131165784;

    public static int dp_57 = 2131165785;

    public static int dp_58 = 2131165786;

    public static int dp_59 = 2131165787;

    public static int dp_6 = 2131165788;

    public static int dp_60 = 2131165789;

    public static int dp_600 = 2131165790;

    public static int dp_61 = 2131165791;

    public static int dp_62 = 2131165792;

    public static int dp_63 = 2131165793;

    public static int dp_64 = 2131165794;

    public static int dp_640 = 2131165795;

    public static int dp_65 = 2131165796;

    public static int dp_66 = 2131165797;

    public static int dp_67 = 2131165798;

    public static int dp_68 = 2131165799;

    public static int dp_69 = 2131165800;

    public static int dp_7 = 2131165801;

    public static int dp_70 = 2131165802;

    public static int dp_71 = 2131165803;

    public static int dp_72 = 2131165804;

    public static int dp_720 = 2131165805;

    public static int dp_73 = 2131165806;

    public static int dp_74 = 2131165807;

    public static int dp_75 = 2131165808;

    public static int dp_76 = 2131165809;

    public static int dp_77 = 2131165810;

    public static int dp_78 = 2131165811;

    public static int dp_79 = 2131165812;

    public static int dp_8 = 2131165813;

    public static int dp_80 = 2131165814;

    public static int dp_81 = 2131165815;

    public static int dp_82 = 2131165816;

    public static int dp_83 = 2131165817;

    public static int dp_84 = 2131165818;

    public static int dp_85 = 2131165819;

    public static int dp_86 = 2131165820;

    public static int dp_87 = 2131165821;

    public static int dp_88 = 2131165822;

    public static int dp_89 = 2131165823;

    public static int dp_9 = 2131165824;

    public static int dp_90 = 2131165825;

    public static int dp_91 = 2131165826;

    public static int dp_92 = 2131165827;

    public static int dp_93 = 2131165828;

    public static int dp_94 = 2131165829;

    public static int dp_95 = 2131165830;

    public static int dp_96 = 2131165831;

    public static int dp_97 = 2131165832;

    public static int dp_98 = 2131165833;

    public static int dp_99 = 2131165834;

    public static int dp_m_1 = 2131165835;

    public static int dp_m_10 = 2131165836;

    public static int dp_m_12 = 2131165837;

    public static int dp_m_2 = 2131165838;

    public static int dp_m_20 = 2131165839;

    public static int dp_m_30 = 2131165840;

    public static int dp_m_5 = 2131165841;

    public static int dp_m_60 = 2131165842;

    public static int dp_m_8 = 2131165843;

    public static int fab_margin = 2131166082;

    public static int input_method_spacing = 2131166093;

    public static int sp_10 = 2131166809;

    public static int sp_11 = 2131166810;

    public static int sp_12 = 2131166811;

    public static int sp_13 = 2131166812;

    public static int sp_14 = 2131166813;

    public static int sp_15 = 2131166814;

    public static int sp_16 = 2131166815;

    public static int sp_17 = 2131166816;

    public static int sp_18 = 2131166817;

    public static int sp_19 = 2131166818;

    public static int sp_20 = 2131166819;

    public static int sp_21 = 2131166820;

    public static int sp_22 = 2131166821;

    public static int sp_23 = 2131166822;

    public static int sp_24 = 2131166823;

    public static int sp_25 = 2131166824;

    public static int sp_26 = 2131166825;

    public static int sp_27 = 2131166826;

    public static int sp_28 = 2131166827;

    public static int sp_30 = 2131166828;

    public static int sp_32 = 2131166829;

    public static int sp_33 = 2131166830;

    public static int sp_34 = 2131166831;

    public static int sp_36 = 2131166832;

    public static int sp_38 = 2131166833;

    public static int sp_40 = 2131166834;

    public static int sp_42 = 2131166835;

    public static int sp_48 = 2131166836;

    public static int sp_6 = 2131166837;

    public static int sp_7 = 2131166838;

    public static int sp_8 = 2131166839;

    public static int sp_9 = 2131166840;

    private dimen() {}
  }

  public static final class drawable {
    public static int ab_icon_1_selector = 2131230862;

    public static int ab_icon_2_selector = 2131230863;

    public static int ab_icon_3_selector = 2131230864;

    public static int arrows_bto_black = 2131231018;

    public static int arrows_bto_g = 2131231019;

    public static int arrows_left_black = 2131231020;

    public static int arrows_left_ic = 2131231021;

    public static int arrows_left_w = 2131231022;

    public static int backage_1413 = 2131231028;

    public static int backage_1414 = 2131231029;

    public static int bao_img = 2131231030;

    public static int bg_bottom_sheet = 2131231034;

    public static int bg_bottom_sheet_g = 2131231035;

    public static int bg_chat_input_disabled = 2131231036;

    public static int bg_chat_input_normal = 2131231037;

    public static int bg_circle_red = 2131231038;

    public static int bg_dialog_round = 2131231039;

    public static int bg_edit_text_f3 = 2131231040;

    public static int bg_goods_type_selected = 2131231041;

    public static int bg_photo_add = 2131231043;

    public static int cargo_img = 2131231076;

    public static int chat_bubble_receive = 2131231077;

    public static int chat_bubble_send = 2131231078;

    public static int check_selector = 2131231081;

    public static int checkbox_bg = 2131231082;

    public static int checked_cricle = 2131231083;

    public static int circle_007bbf = 2131231084;

    public static int circle_191b1d = 2131231085;

    public static int circle_2caeff = 2131231086;

    public static int circle_a2aab2 = 2131231087;

    public static int circle_background = 2131231088;

    public static int circle_checkbox_selector = 2131231089;

    public static int circle_checked = 2131231090;

    public static int circle_ff4053 = 2131231091;

    public static int circle_ff8725 = 2131231092;

    public static int circular_triangle = 2131231093;

    public static int custom_checkbox = 2131231096;

    public static int default_location = 2131231111;

    public static int delete_img = 2131231112;

    public static int dialog_background = 2131231133;

    public static int drive_img = 2131231150;

    public static int edit_modify = 2131231234;

    public static int ff9bacc5 = 2131231410;

    public static int gray_rectangle_round = 2131231412;

    public static int grey_edit = 2131231413;

    public static int grey_round = 2131231414;

    public static int grey_triangle = 2131231415;

    public static int group_11713 = 2131231416;

    public static int group_11719 = 2131231417;

    public static int group_11720 = 2131231418;

    public static int group_11721 = 2131231419;

    public static int group_11794 = 2131231420;

    public static int group_11796 = 2131231421;

    public static int group_11803 = 2131231422;

    public static int group_256 = 2131231423;

    public static int group_288 = 2131231424;

    public static int group_455 = 2131231425;

    public static int group_513 = 2131231426;

    public static int group_722 = 2131231427;

    public static int group_723 = 2131231428;

    public static int group_724 = 2131231429;

    public static int group_img = 2131231430;

    public static int home_draw = 2131231431;

    public static int home_word = 2131231432;

    public static int huoyunwuyou = 2131231433;

    public static int ic_arrow_down = 2131231436;

    public static int ic_arrow_up = 2131231437;

    public static int ic_card_1 = 2131231445;

    public static int ic_card_2 = 2131231446;

    public static int ic_checked = 2131231447;

    public static int ic_home_selected = 2131231450;

    public static int ic_home_unselected = 2131231451;

    public static int ic_info_selected = 2131231453;

    public static int ic_info_unselected = 2131231454;

    public static int ic_input_del = 2131231455;

    public static int ic_launcher_background = 2131231458;

    public static int ic_launcher_foreground = 2131231459;

    public static int ic_my_selected = 2131231481;

    public static int ic_my_unselected = 2131231482;

    public static int ic_nochecked = 2131231483;

    public static int ic_order_selected = 2131231484;

    public static int ic_order_unselected = 2131231485;

    public static int ic_separator = 2131231487;

    public static int ic_unchecked = 2131231488;

    public static int icon_close = 2131231523;

    public static int icon_close_w = 2131231524;

    public static int img_00000001 = 2131231529;

    public static int img_00000003 = 2131231530;

    public static int img_00000004 = 2131231531;

    public static int img_0000001 = 2131231532;

    public static int img_0000002 = 2131231533;

    public static int img_0000003 = 2131231534;

    public static int img_007bff = 2131231535;

    public static int img_1430 = 2131231536;

    public static int img_1431 = 2131231537;

    public static int img_1432 = 2131231538;

    public static int img_add = 2131231539;

    public static int img_add_right = 2131231540;

    public static int img_add_t = 2131231541;

    public static int img_again = 2131231542;

    public static int img_aircraft = 2131231543;

    public static int img_ali = 2131231544;

    public static int img_all_read = 2131231545;

    public static int img_black_del = 2131231546;

    public static int img_call_v = 2131231547;

    public static int img_camear_back = 2131231548;

    public static int img_camera = 2131231549;

    public static int img_circle_time = 2131231550;

    public static int img_close_blue = 2131231551;

    public static int img_close_dialog = 2131231552;

    public static int img_cn_selected = 2131231553;

    public static int img_cn_unselected = 2131231554;

    public static int img_copy_link = 2131231555;

    public static int img_day_dis = 2131231556;

    public static int img_delete = 2131231557;

    public static int img_edit = 2131231558;

    public static int img_email = 2131231559;

    public static int img_error_pic = 2131231560;

    public static int img_fapiao = 2131231561;

    public static int img_find_text = 2131231562;

    public static int img_gan = 2131231563;

    public static int img_garbage = 2131231564;

    public static int img_garbage_19 = 2131231565;

    public static int img_global_selected = 2131231566;

    public static int img_global_unselected = 2131231567;

    public static int img_group = 2131231568;

    public static int img_guanyu = 2131231569;

    public static int img_info_src = 2131231570;

    public static int img_invoice_1 = 2131231571;

    public static int img_invoice_2 = 2131231572;

    public static int img_invoice_3 = 2131231573;

    public static int img_invoice_no_1 = 2131231574;

    public static int img_invoice_no_2 = 2131231575;

    public static int img_invoice_no_3 = 2131231576;

    public static int img_level_1 = 2131231577;

    public static int img_level_2 = 2131231578;

    public static int img_level_3 = 2131231579;

    public static int img_level_4 = 2131231580;

    public static int img_loudspeaker = 2131231581;

    public static int img_loudspeaker_01 = 2131231582;

    public static int img_minus = 2131231583;

    public static int img_minus_left = 2131231584;

    public static int img_my_001 = 2131231585;

    public static int img_my_002 = 2131231586;

    public static int img_my_src = 2131231587;

    public static int img_oneorder_1 = 2131231588;

    public static int img_oneorder_2 = 2131231589;

    public static int img_oneorder_3 = 2131231590;

    public static int img_oneorder_4 = 2131231591;

    public static int img_oneorder_5 = 2131231592;

    public static int img_other_more = 2131231593;

    public static int img_parcel = 2131231594;

    public static int img_pick_up = 2131231595;

    public static int img_pitch_on = 2131231596;

    public static int img_pitch_out = 2131231597;

    public static int img_postal_code = 2131231598;

    public static int img_profile_picture = 2131231599;

    public static int img_qq = 2131231600;

    public static int img_read_all = 2131231601;

    public static int img_receive_map = 2131231602;

    public static int img_recharge = 2131231603;

    public static int img_red_envelope = 2131231604;

    public static int img_refresh = 2131231605;

    public static int img_sandian = 2131231606;

    public static int img_self_drive = 2131231607;

    public static int img_send_h = 2131231608;

    public static int img_setting_info = 2131231609;

    public static int img_ship = 2131231610;

    public static int img_shouzhi = 2131231611;

    public static int img_ssan = 2131231612;

    public static int img_switch_version = 2131231613;

    public static int img_system_tip = 2131231614;

    public static int img_time_bg = 2131231615;

    public static int img_time_grey = 2131231616;

    public static int img_tld_left = 2131231617;

    public static int img_tld_right = 2131231618;

    public static int img_today_dis_bto = 2131231619;

    public static int img_today_item_top = 2131231620;

    public static int img_train = 2131231621;

    public static int img_transfer = 2131231622;

    public static int img_uc_bto = 2131231625;

    public static int img_uc_bto_1 = 2131231626;

    public static int img_uc_left = 2131231627;

    public static int img_uc_right = 2131231628;

    public static int img_update = 2131231629;

    public static int img_wallet = 2131231630;

    public static int img_warning = 2131231631;

    public static int img_warning_007 = 2131231632;

    public static int img_warning_6f = 2131231633;

    public static int img_warning_ff4 = 2131231634;

    public static int img_warning_ff8 = 2131231635;

    public static int img_wx = 2131231636;

    public static int img_yiguoqi = 2131231637;

    public static int img_yishibai = 2131231638;

    public static int img_yishixiao = 2131231639;

    public static int img_yishiyong = 2131231640;

    public static int img_zhifu = 2131231641;

    public static int jijiandingdan = 2131231642;

    public static int jijiandingdan_selected = 2131231643;

    public static int map_mark = 2131231656;

    public static int notes_img = 2131231719;

    public static int point_white = 2131231733;

    public static int popup_background = 2131231734;

    public static int popup_ground = 2131231735;

    public static int ratingbar_stars = 2131231813;

    public static int rectangle_1480 = 2131231814;

    public static int rectangle_1513 = 2131231815;

    public static int red_dot = 2131231816;

    public static int round_007 = 2131231818;

    public static int round_blue = 2131231819;

    public static int round_bottom_warning_blue = 2131231820;

    public static int round_bottom_warning_orange = 2131231821;

    public static int round_bottom_warning_red = 2131231822;

    public static int round_f1 = 2131231823;

    public static int round_ff4053 = 2131231824;

    public static int round_ffeff0f2 = 2131231825;

    public static int round_grey = 2131231826;

    public static int round_grey_12 = 2131231827;

    public static int round_grey_14 = 2131231828;

    public static int round_lightblue = 2131231829;

    public static int round_t_a2 = 2131231830;

    public static int round_white = 2131231831;

    public static int round_white_low = 2131231832;

    public static int round_white_top = 2131231833;

    public static int rounded_blue_100 = 2131231834;

    public static int rounded_border = 2131231835;

    public static int rounded_border_ed = 2131231836;

    public static int rounded_corner_background = 2131231837;

    public static int rounded_white_100 = 2131231838;

    public static int search_img = 2131231841;

    public static int search_img_black = 2131231842;

    public static int selector_item_pressed = 2131231845;

    public static int send_01 = 2131231847;

    public static int send_02 = 2131231848;

    public static int send_03 = 2131231849;

    public static int send_04 = 2131231850;

    public static int send_05 = 2131231851;

    public static int shaojiandingdan = 2131231852;

    public static int shaojiandingdan_selected = 2131231853;

    public static int shape_dialog = 2131231854;

    public static int small_bell = 2131231859;

    public static int star_empty = 2131231860;

    public static int star_filled = 2131231861;

    public static int svg_alipay = 2131231863;

    public static int svg_dot = 2131231864;

    public static int svg_dot_current = 2131231865;

    public static int svg_eye_close = 2131231866;

    public static int svg_eye_close_w = 2131231867;

    public static int svg_eye_open = 2131231868;

    public static int svg_eye_open_w = 2131231869;

    public static int svg_guide_01 = 2131231870;

    public static int svg_guide_02 = 2131231871;

    public static int svg_guide_03 = 2131231872;

    public static int svg_guide_04 = 2131231873;

    public static int svg_guide_05 = 2131231874;

    public static int svg_logo = 2131231875;

    public static int svg_splash_bottom = 2131231876;

    public static int svg_wechat = 2131231877;

    public static int tab_selector_bg = 2131231878;

    public static int timelline_dot_first = 2131231883;

    public static int timelline_dot_normal = 2131231884;

    public static int top_left_1 = 2131231887;

    public static int top_left_2 = 2131231888;

    public static int top_left_3 = 2131231889;

    public static int top_left_4 = 2131231890;

    public static int triangle_bottom = 2131231894;

    public static int triangle_ff8725 = 2131231895;

    public static int triangle_right = 2131231896;

    public static int triangle_right_6f = 2131231897;

    public static int triangle_right_blue = 2131231898;

    public static int triangle_right_ff4 = 2131231899;

    public static int triangle_right_grey = 2131231900;

    public static int triangle_right_solid = 2131231901;

    public static int triangle_white = 2131231902;

    public static int unchecked_circle = 2131232116;

    public static int vector = 2131232117;

    public static int vector_47 = 2131232118;

    public static int web_progress_bar_drawable = 2131232126;

    public static int white_check_mark = 2131232127;

    public static int word_0002 = 2131232128;

    public static int word_0003 = 2131232129;

    public static int word_0004 = 2131232130;

    public static int word_004 = 2131232131;

    public static int word_005 = 2131232132;

    public static int word_006 = 2131232133;

    public static int word_end = 2131232134;

    public static int word_home_receive = 2131232135;

    public static int word_home_send = 2131232136;

    public static int word_receive = 2131232137;

    public static int word_send = 2131232138;

    public static int word_start = 2131232139;

    public static int word_travel = 2131232140;

    private drawable() {}
  }

  public static final class id {
    public static int actualAmount = 2131296360;

    public static int address = 2131296362;

    public static int ali = 2131296364;

    public static int aliCheckBox = 2131296365;

    public static int aliLogin = 2131296366;

    public static int arrow_up = 2131296376;

    public static int barrier_bottom = 2131296388;

    public static int barrier_left = 2131296389;

    public static int barrier_notification = 2131296391;

    public static int bindBottomLine = 2131296397;

    public static int bindLeftLine = 2131296398;

    public static int bindMobileRoot = 2131296399;

    public static int bindRightLine = 2131296400;

    public static int bottomLine = 2131296409;

    public static int bottomLineRegister = 2131296410;

    public static int bottom_layout = 2131296414;

    public static int bottom_linear = 2131296416;

    public static int btn01 = 2131296426;

    public static int btn02 = 2131296427;

    public static int btn03 = 2131296428;

    public static int btnAgree = 2131296429;

    public static int btnAmend = 2131296430;

    public static int btnAppeal = 2131296431;

    public static int btnBindLogin = 2131296432;

    public static int btnBlack01 = 2131296433;

    public static int btnBlack02 = 2131296434;

    public static int btnBlue = 2131296435;

    public static int btnBuy = 2131296436;

    public static int btnCheckOrder = 2131296439;

    public static int btnCheckReview = 2131296440;

    public static int btnConfirm = 2131296441;

    public static int btnDelete = 2131296442;

    public static int btnDelivery = 2131296443;

    public static int btnDeliveryGps = 2131296444;

    public static int btnEvaluate = 2131296445;

    public static int btnFeedback = 2131296446;

    public static int btnInvoice = 2131296447;

    public static int btnLogin = 2131296448;

    public static int btnNoReceive = 2131296449;

    public static int btnOk = 2131296450;

    public static int btnOkGps = 2131296451;

    public static int btnPay = 2131296452;

    public static int btnPlaceAnOrder = 2131296453;

    public static int btnReceive = 2131296455;

    public static int btnReceiving = 2131296456;

    public static int btnRefuse = 2131296457;

    public static int btnRegister = 2131296458;

    public static int btnResetPassword = 2131296459;

    public static int btnSetPassword = 2131296460;

    public static int btnSubmit = 2131296461;

    public static int btnTravel = 2131296462;

    public static int btnUse = 2131296463;

    public static int btn_0 = 2131296464;

    public static int btn_1 = 2131296465;

    public static int btn_2 = 2131296466;

    public static int btn_3 = 2131296467;

    public static int btn_4 = 2131296468;

    public static int btn_5 = 2131296469;

    public static int btn_6 = 2131296470;

    public static int btn_7 = 2131296471;

    public static int btn_8 = 2131296472;

    public static int btn_9 = 2131296473;

    public static int btn_amend = 2131296474;

    public static int btn_cancel = 2131296478;

    public static int btn_carry = 2131296479;

    public static int btn_check_order = 2131296481;

    public static int btn_check_travel = 2131296482;

    public static int btn_confirm = 2131296484;

    public static int btn_confirm_f = 2131296485;

    public static int btn_confirm_t = 2131296486;

    public static int btn_del = 2131296487;

    public static int btn_delete = 2131296488;

    public static int btn_evaluate = 2131296491;

    public static int btn_invoice = 2131296498;

    public static int btn_minus = 2131296500;

    public static int btn_order = 2131296503;

    public static int btn_plus = 2131296505;

    public static int btn_send = 2131296510;

    public static int btn_share = 2131296513;

    public static int btn_top_choose = 2131296516;

    public static int buyerName = 2131296521;

    public static int buyerTaxNumber = 2131296522;

    public static int cccccc = 2131296533;

    public static int checkBox = 2131296551;

    public static int chinese = 2131296554;

    public static int circle001 = 2131296556;

    public static int circle002 = 2131296557;

    public static int circle003 = 2131296558;

    public static int ck_choose = 2131296561;

    public static int ck_choose_ali = 2131296562;

    public static int ck_choose_all = 2131296563;

    public static int ck_choose_order = 2131296564;

    public static int ck_choose_wx = 2131296565;

    public static int cl002 = 2131296566;

    public static int cl003 = 2131296567;

    public static int cl004 = 2131296568;

    public static int cl005 = 2131296569;

    public static int cl006 = 2131296570;

    public static int cl01 = 2131296571;

    public static int cl02 = 2131296572;

    public static int clBottom = 2131296573;

    public static int clCurrent = 2131296574;

    public static int clLayout = 2131296575;

    public static int clLeft = 2131296576;

    public static int clSendAddress = 2131296577;

    public static int clThird = 2131296578;

    public static int clTop = 2131296579;

    public static int clView = 2131296580;

    public static int cl_again_code = 2131296581;

    public static int cl_ali_pay = 2131296582;

    public static int cl_appeal = 2131296583;

    public static int cl_bottom_buttons = 2131296585;

    public static int cl_info = 2131296587;

    public static int cl_jijian = 2131296588;

    public static int cl_layout_agree = 2131296589;

    public static int cl_layout_pay = 2131296590;

    public static int cl_right_buttons = 2131296591;

    public static int cl_shaojian = 2131296592;

    public static int cl_title = 2131296593;

    public static int cl_top = 2131296594;

    public static int cl_top_title = 2131296595;

    public static int cl_wallet = 2131296596;

    public static int cl_wx_pay = 2131296597;

    public static int closeNotice = 2131296603;

    public static int commonWeb = 2131296617;

    public static int confirmBtn = 2131296619;

    public static int constrain = 2131296621;

    public static int content_layout = 2131296627;

    public static int count = 2131296632;

    public static int dialog_content = 2131296661;

    public static int dialog_title = 2131296663;

    public static int edInput = 2131296713;

    public static int editPhone = 2131296715;

    public static int editTextEmail = 2131296717;

    public static int edit_markup = 2131296720;

    public static int edtBindPhone = 2131296725;

    public static int edtBindSmsCode = 2131296726;

    public static int edtNewPassword = 2131296727;

    public static int edtNewPasswordAgain = 2131296728;

    public static int edtPassword = 2131296729;

    public static int edtPhone = 2131296730;

    public static int edtPhoneReset = 2131296731;

    public static int edtRegisterPassword = 2131296732;

    public static int edtRegisterPasswordConfirm = 2131296733;

    public static int edtRegisterPhone = 2131296734;

    public static int edtRegisterSmsCode = 2131296735;

    public static int edtSmsCode = 2131296736;

    public static int edtSmsCodeReset = 2131296737;

    public static int end_address_book = 2131296752;

    public static int english = 2131296754;

    public static int etAddMoney = 2131296758;

    public static int etBank = 2131296759;

    public static int etBankNo = 2131296760;

    public static int etBuyerName = 2131296761;

    public static int etEmail = 2131296762;

    public static int etRegisterAddress = 2131296763;

    public static int etRegisterMobile = 2131296764;

    public static int etTakingMoney = 2131296765;

    public static int etTaxId = 2131296766;

    public static int et_address_name = 2131296767;

    public static int et_address_search = 2131296768;

    public static int et_delivery_method = 2131296770;

    public static int et_description = 2131296772;

    public static int et_height = 2131296773;

    public static int et_length = 2131296774;

    public static int et_nick = 2131296776;

    public static int et_notes = 2131296777;

    public static int et_order_search = 2131296778;

    public static int et_pick_method = 2131296779;

    public static int et_receive_number = 2131296780;

    public static int et_start_method = 2131296783;

    public static int et_trips_type = 2131296784;

    public static int et_weight = 2131296785;

    public static int et_width = 2131296786;

    public static int fastIndexView = 2131296808;

    public static int flChatEM = 2131296820;

    public static int frameLayout = 2131296833;

    public static int gotos = 2131296841;

    public static int guideImage = 2131296855;

    public static int guideLineResetLeft = 2131296856;

    public static int guideLineResetRight = 2131296857;

    public static int guidePageRoot = 2131296858;

    public static int guidePager = 2131296859;

    public static int guideline_horizontal = 2131296860;

    public static int half = 2131296862;

    public static int illegal_web = 2131296889;

    public static int imageSwitcher = 2131296891;

    public static int imgBackground = 2131296893;

    public static int imgBanner = 2131296894;

    public static int imgClose = 2131296895;

    public static int imgType = 2131296896;

    public static int imgUserIcon = 2131296897;

    public static int img_001 = 2131296898;

    public static int includeAgreement = 2131296907;

    public static int includeLoginPhone = 2131296908;

    public static int inputMethod = 2131296915;

    public static int inputMethodAgain = 2131296916;

    public static int inputMethodView = 2131296917;

    public static int input_view = 2131296922;

    public static int invoiceName = 2131296929;

    public static int invoiceNum = 2131296930;

    public static int isNotice = 2131296932;

    public static int isSwitch = 2131296933;

    public static int item_view = 2131296955;

    public static int iv001 = 2131296956;

    public static int iv256 = 2131296957;

    public static int ivClose = 2131296958;

    public static int ivEyeClose = 2131296960;

    public static int ivEyeClose00 = 2131296961;

    public static int ivEyeClose01 = 2131296962;

    public static int ivEyeClose02 = 2131296963;

    public static int ivIcon = 2131296964;

    public static int ivImg = 2131296966;

    public static int ivON = 2131296967;

    public static int ivOtherChoose = 2131296968;

    public static int ivOtherChoose_2 = 2131296969;

    public static int ivProfilePicture = 2131296972;

    public static int ivReadAll = 2131296973;

    public static int ivRedDot = 2131296974;

    public static int ivSetting = 2131296975;

    public static int ivTop = 2131296978;

    public static int ivTravelMode = 2131296979;

    public static int ivUP = 2131296980;

    public static int ivVector = 2131296981;

    public static int ivWaringF3 = 2131296982;

    public static int ivWaringFF = 2131296983;

    public static int ivWaringFF8 = 2131296984;

    public static int iv_address_icon = 2131296985;

    public static int iv_ali = 2131296986;

    public static int iv_back = 2131296991;

    public static int iv_black = 2131296992;

    public static int iv_center_location = 2131296993;

    public static int iv_check = 2131296994;

    public static int iv_close = 2131296997;

    public static int iv_close_notification = 2131296998;

    public static int iv_close_notification_travel = 2131296999;

    public static int iv_delete = 2131297001;

    public static int iv_delivery = 2131297002;

    public static int iv_edit_m = 2131297004;

    public static int iv_empty = 2131297006;

    public static int iv_empty_no_travel = 2131297007;

    public static int iv_empty_receiving = 2131297008;

    public static int iv_exchange = 2131297009;

    public static int iv_exchange_travel = 2131297010;

    public static int iv_find_01 = 2131297016;

    public static int iv_gan_000 = 2131297017;

    public static int iv_gan_001 = 2131297018;

    public static int iv_garbage = 2131297019;

    public static int iv_group_288 = 2131297020;

    public static int iv_icon = 2131297023;

    public static int iv_left = 2131297024;

    public static int iv_location_snapshot = 2131297026;

    public static int iv_order_chat = 2131297032;

    public static int iv_order_phone = 2131297033;

    public static int iv_order_state = 2131297034;

    public static int iv_photo = 2131297035;

    public static int iv_price_arrow = 2131297041;

    public static int iv_search = 2131297042;

    public static int iv_sending = 2131297044;

    public static int iv_top_title = 2131297049;

    public static int iv_transport_arrow = 2131297053;

    public static int iv_wallet = 2131297059;

    public static int iv_word_001 = 2131297060;

    public static int iv_word_002 = 2131297061;

    public static int iv_wx = 2131297062;

    public static int layoutChat = 2131297069;

    public static int layoutDots = 2131297070;

    public static int layout_empty = 2131297076;

    public static int layout_empty_no_travel = 2131297077;

    public static int layout_empty_receiving = 2131297078;

    public static int layout_hide = 2131297079;

    public static int leftLine = 2131297085;

    public static int leftLineRegister = 2131297086;

    public static int linearBottom = 2131297095;

    public static int ll00001 = 2131297101;

    public static int ll0001 = 2131297102;

    public static int ll0002 = 2131297103;

    public static int ll001 = 2131297104;

    public static int ll01 = 2131297105;

    public static int ll03 = 2131297106;

    public static int ll04 = 2131297107;

    public static int ll05 = 2131297108;

    public static int llDelete = 2131297109;

    public static int llEndAddress = 2131297110;

    public static int llForceFalse = 2131297111;

    public static int llForceTrue = 2131297112;

    public static int llLayout = 2131297113;

    public static int llQuestion = 2131297114;

    public static int llReceiveAddress = 2131297115;

    public static int llSendTime = 2131297116;

    public static int llSendType = 2131297117;

    public static int llSenderAddress = 2131297118;

    public static int llShareLink = 2131297119;

    public static int llShareWX = 2131297120;

    public static int llStartAddress = 2131297121;

    public static int llStarterAddress = 2131297122;

    public static int llTK = 2131297123;

    public static int llTKDH = 2131297124;

    public static int llTKSJ = 2131297125;

    public static int llTX = 2131297126;

    public static int llTopDay = 2131297127;

    public static int llTravel = 2131297128;

    public static int llZF = 2131297129;

    public static int llZR = 2131297130;

    public static int ll_001 = 2131297131;

    public static int ll_002 = 2131297132;

    public static int ll_003 = 2131297133;

    public static int ll_address = 2131297135;

    public static int ll_bto = 2131297138;

    public static int ll_call = 2131297140;

    public static int ll_chat = 2131297141;

    public static int ll_choose = 2131297142;

    public static int ll_goods = 2131297146;

    public static int ll_method = 2131297150;

    public static int ll_notes = 2131297151;

    public static int ll_pay_money = 2131297153;

    public static int ll_pay_type = 2131297154;

    public static int ll_photo = 2131297155;

    public static int ll_send = 2131297158;

    public static int ll_star = 2131297159;

    public static int ll_title = 2131297160;

    public static int ll_title_000 = 2131297161;

    public static int ll_top = 2131297162;

    public static int ll_top_bto = 2131297163;

    public static int ll_top_loudspeaker = 2131297165;

    public static int ll_travel_address = 2131297166;

    public static int llcShake = 2131297171;

    public static int llc_address = 2131297172;

    public static int llleft = 2131297173;

    public static int load_more_load_complete_view = 2131297174;

    public static int load_more_load_end_view = 2131297175;

    public static int load_more_load_fail_view = 2131297176;

    public static int load_more_loading_view = 2131297177;

    public static int loading = 2131297178;

    public static int loading_progress = 2131297181;

    public static int loading_text = 2131297182;

    public static int locationName = 2131297186;

    public static int loginBottomLine = 2131297187;

    public static int loginCheckBox = 2131297188;

    public static int loginLeftLine = 2131297189;

    public static int loginPasswordAgreement = 2131297190;

    public static int loginPasswordBottomLine = 2131297191;

    public static int loginPasswordRoot = 2131297192;

    public static int loginRightLine = 2131297193;

    public static int loginRoot = 2131297194;

    public static int mRtbAccident_01 = 2131297197;

    public static int mRtbAccident_02 = 2131297198;

    public static int mRtbAccident_03 = 2131297199;

    public static int mRtbAccident_04 = 2131297200;

    public static int main = 2131297202;

    public static int mapView = 2131297203;

    public static int menuChat = 2131297266;

    public static int mobile = 2131297277;

    public static int name = 2131297316;

    public static int nav_message = 2131297320;

    public static int nav_mine = 2131297321;

    public static int nav_order = 2131297322;

    public static int navi_home = 2131297323;

    public static int nested_scroll = 2131297331;

    public static int nonnull = 2131297339;

    public static int notification_bar = 2131297343;

    public static int notification_bar_travel = 2131297344;

    public static int number = 2131297348;

    public static int one = 2131297408;

    public static int openCancel = 2131297410;

    public static int openOK = 2131297411;

    public static int option_container = 2131297427;

    public static int pager_bottom_tab = 2131297438;

    public static int passwordLeftLine = 2131297445;

    public static int passwordRightLine = 2131297446;

    public static int payPwd = 2131297450;

    public static int payPwdAgain = 2131297451;

    public static int payPwdView = 2131297452;

    public static int popup_01 = 2131297461;

    public static int popup_02 = 2131297462;

    public static int popup_line = 2131297463;

    public static int privacyPolicy = 2131297469;

    public static int progress = 2131297471;

    public static int progressBar = 2131297472;

    public static int rb001 = 2131297503;

    public static int rb002 = 2131297504;

    public static int rb003 = 2131297505;

    public static int rb004 = 2131297506;

    public static int rb005 = 2131297507;

    public static int rb006 = 2131297508;

    public static int rbOFD = 2131297509;

    public static int rbPDF = 2131297510;

    public static int rbXML = 2131297511;

    public static int receive_address_book = 2131297513;

    public static int recycleChat = 2131297516;

    public static int recycle_city_list = 2131297517;

    public static int recycler = 2131297518;

    public static int recyclerView = 2131297519;

    public static int recycler_transport = 2131297520;

    public static int refresh_layout = 2131297521;

    public static int refresh_layout_receiving = 2131297522;

    public static int resetPasswordRoot = 2131297528;

    public static int rgSending = 2131297530;

    public static int rgType = 2131297531;

    public static int rightLine = 2131297534;

    public static int rightLineRegister = 2131297535;

    public static int rl00001 = 2131297541;

    public static int rl001 = 2131297542;

    public static int rl01 = 2131297543;

    public static int rl02 = 2131297544;

    public static int rl03 = 2131297545;

    public static int rlBto = 2131297546;

    public static int rlCenter = 2131297547;

    public static int rlFailureReason = 2131297548;

    public static int rlLayout = 2131297549;

    public static int rlOpenWeb = 2131297550;

    public static int rlReceivingOrder = 2131297551;

    public static int rlRefundDeductionMoney = 2131297552;

    public static int rlRefundMode = 2131297553;

    public static int rlRefundTime = 2131297554;

    public static int rlSendOtherType = 2131297555;

    public static int rlSendTime = 2131297556;

    public static int rlSendType = 2131297557;

    public static int rlTLD = 2131297559;

    public static int rlTimeline = 2131297560;

    public static int rlTopDis = 2131297561;

    public static int rl_address_search = 2131297562;

    public static int rl_amend = 2131297563;

    public static int rl_bto_0 = 2131297565;

    public static int rl_bto_1 = 2131297566;

    public static int rl_call110 = 2131297567;

    public static int rl_choose = 2131297568;

    public static int rl_daihuoliucheng = 2131297569;

    public static int rl_description = 2131297570;

    public static int rl_end = 2131297573;

    public static int rl_info = 2131297575;

    public static int rl_info_2 = 2131297576;

    public static int rl_jijianliucheng = 2131297577;

    public static int rl_left_1 = 2131297578;

    public static int rl_left_2 = 2131297579;

    public static int rl_order_search = 2131297581;

    public static int rl_question_01 = 2131297583;

    public static int rl_question_02 = 2131297584;

    public static int rl_right = 2131297586;

    public static int rl_start = 2131297587;

    public static int rl_text = 2131297588;

    public static int rl_text_02 = 2131297589;

    public static int rl_top = 2131297591;

    public static int rl_top_loudspeaker = 2131297592;

    public static int rl_top_price = 2131297593;

    public static int rvFindCoupons = 2131297605;

    public static int rvQuestions = 2131297606;

    public static int rvSearchWord = 2131297607;

    public static int rvTopChoose = 2131297608;

    public static int rvTransactions = 2131297609;

    public static int rv_address = 2131297610;

    public static int rv_coupons = 2131297612;

    public static int rv_find_order = 2131297615;

    public static int rv_find_travel = 2131297616;

    public static int rv_goods_type = 2131297617;

    public static int rv_hot_city = 2131297618;

    public static int rv_hot_country = 2131297619;

    public static int rv_photos = 2131297622;

    public static int rv_photos_appeal = 2131297623;

    public static int rv_photos_feedback = 2131297624;

    public static int rv_top_choose = 2131297627;

    public static int rv_top_choose_receiving = 2131297628;

    public static int rv_trips_type = 2131297631;

    public static int rv_twinkling = 2131297632;

    public static int rv_twinkling_receiving = 2131297633;

    public static int sendSmsCodeRoot = 2131297665;

    public static int sender_address_book = 2131297666;

    public static int setPassword00 = 2131297667;

    public static int setPassword01 = 2131297668;

    public static int setPassword02 = 2131297669;

    public static int setPasswordRoot = 2131297670;

    public static int shapeBtn = 2131297671;

    public static int shapeGroup = 2131297672;

    public static int sll_001 = 2131297685;

    public static int splashRoot = 2131297693;

    public static int start_address_book = 2131297711;

    public static int stv_ali = 2131297718;

    public static int stv_wx = 2131297719;

    public static int subTitle = 2131297720;

    public static int surveyWeb = 2131297727;

    public static int swDefault = 2131297728;

    public static int swipe_menu_layout = 2131297730;

    public static int tabLayout = 2131297734;

    public static int tab_icon = 2131297738;

    public static int tab_text = 2131297739;

    public static int table_num = 2131297740;

    public static int text = 2131297755;

    public static int text001 = 2131297756;

    public static int textAmend = 2131297758;

    public static int textBto = 2131297761;

    public static int textForget = 2131297770;

    public static int textTitle = 2131297783;

    public static int textType = 2131297785;

    public static int text_002 = 2131297793;

    public static int text_01 = 2131297794;

    public static int text__01 = 2131297795;

    public static int text_receive = 2131297801;

    public static int text_send = 2131297802;

    public static int tipsBindError = 2131297819;

    public static int tipsResetError = 2131297820;

    public static int title = 2131297821;

    public static int titleBarResetPassword = 2131297822;

    public static int titleBindLogin = 2131297823;

    public static int titleCodeLogin = 2131297824;

    public static int titlePasswordLogin = 2131297826;

    public static int titleRegister = 2131297827;

    public static int titleSetPassword = 2131297828;

    public static int titleText = 2131297829;

    public static int titleText01 = 2131297830;

    public static int titleText02 = 2131297831;

    public static int titleText03 = 2131297832;

    public static int title_02 = 2131297834;

    public static int title_cl = 2131297838;

    public static int title_rl = 2131297843;

    public static int title_tv = 2131297845;

    public static int topCl = 2131297852;

    public static int topLineRegister = 2131297855;

    public static int ttt = 2131297879;

    public static int tv0001 = 2131297881;

    public static int tv0002 = 2131297882;

    public static int tv0003 = 2131297883;

    public static int tv001 = 2131297884;

    public static int tv002 = 2131297885;

    public static int tv003 = 2131297886;

    public static int tv004 = 2131297887;

    public static int tv005 = 2131297888;

    public static int tv006 = 2131297889;

    public static int tv007 = 2131297890;

    public static int tvAcceptStation = 2131297891;

    public static int tvAcceptTime = 2131297892;

    public static int tvAcceptType = 2131297893;

    public static int tvAli = 2131297894;

    public static int tvAppName = 2131297895;

    public static int tvBH = 2131297896;

    public static int tvBank = 2131297897;

    public static int tvBankNo = 2131297898;

    public static int tvBindGetCode = 2131297899;

    public static int tvBuyerName = 2131297900;

    public static int tvCallPickup = 2131297901;

    public static int tvCallReceive = 2131297902;

    public static int tvCallService = 2131297903;

    public static int tvCancel = 2131297905;

    public static int tvComplaint = 2131297907;

    public static int tvContent = 2131297908;

    public static int tvCurrentOrder = 2131297909;

    public static int tvCustomer = 2131297910;

    public static int tvDH = 2131297911;

    public static int tvDate = 2131297912;

    public static int tvDefault = 2131297913;

    public static int tvDot = 2131297914;

    public static int tvEmail = 2131297915;

    public static int tvFailureReason = 2131297916;

    public static int tvForgetPassword = 2131297917;

    public static int tvGetCode = 2131297918;

    public static int tvGetCodeReset = 2131297919;

    public static int tvGoodsInfo = 2131297920;

    public static int tvGoodsNo = 2131297921;

    public static int tvGoodsTime = 2131297922;

    public static int tvLook = 2131297923;

    public static int tvMark = 2131297924;

    public static int tvMoney = 2131297925;

    public static int tvMoney2 = 2131297926;

    public static int tvMoney_1 = 2131297927;

    public static int tvMore = 2131297928;

    public static int tvMsgLeft = 2131297929;

    public static int tvMsgRight = 2131297930;

    public static int tvName = 2131297931;

    public static int tvNeverNotify = 2131297932;

    public static int tvNoChatting = 2131297933;

    public static int tvOrderNum = 2131297934;

    public static int tvPay = 2131297935;

    public static int tvPrice = 2131297936;

    public static int tvPrivacyPolicy = 2131297937;

    public static int tvQuestion = 2131297938;

    public static int tvRefundDeductionMoney = 2131297939;

    public static int tvRefundMode = 2131297940;

    public static int tvRefundMoney = 2131297941;

    public static int tvRefundTime = 2131297942;

    public static int tvRefundType = 2131297943;

    public static int tvRegisterAddress = 2131297944;

    public static int tvRegisterMobile = 2131297945;

    public static int tvRemark = 2131297946;

    public static int tvRemarkPick = 2131297947;

    public static int tvRemarkReceive = 2131297948;

    public static int tvRequirement_2 = 2131297949;

    public static int tvSJ = 2131297950;

    public static int tvShowTransport = 2131297951;

    public static int tvTK = 2131297952;

    public static int tvTKDH = 2131297953;

    public static int tvTKSJ = 2131297954;

    public static int tvTX = 2131297955;

    public static int tvTakingState = 2131297956;

    public static int tvTaxId = 2131297957;

    public static int tvTicketEffect = 2131297958;

    public static int tvTicketName = 2131297959;

    public static int tvTime = 2131297960;

    public static int tvTipNum = 2131297961;

    public static int tvTitle = 2131297962;

    public static int tvToRegister = 2131297963;

    public static int tvToast = 2131297964;

    public static int tvTop = 2131297965;

    public static int tvTopLine = 2131297966;

    public static int tvTopLine2 = 2131297967;

    public static int tvTravelCreateTime = 2131297968;

    public static int tvTravelEndTime = 2131297969;

    public static int tvTravelId = 2131297970;

    public static int tvTravelInfo = 2131297971;

    public static int tvTravelPick = 2131297972;

    public static int tvTravelPortableWeight = 2131297973;

    public static int tvTravelReceive = 2131297974;

    public static int tvTravelRemark = 2131297975;

    public static int tvTravelStartTime = 2131297976;

    public static int tvTravelTime = 2131297977;

    public static int tvTravelWeight = 2131297978;

    public static int tvType = 2131297979;

    public static int tvType01 = 2131297980;

    public static int tvType02 = 2131297981;

    public static int tvType03 = 2131297982;

    public static int tvUseAgreement = 2131297983;

    public static int tvUseTime = 2131297984;

    public static int tvVersion = 2131297985;

    public static int tvWordYj = 2131297986;

    public static int tvWx = 2131297987;

    public static int tvZF = 2131297988;

    public static int tvZR = 2131297989;

    public static int tvZT = 2131297990;

    public static int tv_0000001 = 2131297991;

    public static int tv_0000002 = 2131297992;

    public static int tv_0000003 = 2131297993;

    public static int tv_000001 = 2131297994;

    public static int tv_000002 = 2131297995;

    public static int tv_000003 = 2131297996;

    public static int tv_001 = 2131297997;

    public static int tv_End_address = 2131297998;

    public static int tv_End_name = 2131297999;

    public static int tv_Money = 2131298000;

    public static int tv_Starter_address = 2131298001;

    public static int tv_Starter_name = 2131298002;

    public static int tv_add_money = 2131298005;

    public static int tv_address = 2131298006;

    public static int tv_address_detail = 2131298007;

    public static int tv_again_code = 2131298008;

    public static int tv_ali = 2131298009;

    public static int tv_amend = 2131298010;

    public static int tv_autonavi = 2131298013;

    public static int tv_baidu = 2131298014;

    public static int tv_buyer_name = 2131298015;

    public static int tv_buyer_taxId = 2131298016;

    public static int tv_cancel = 2131298023;

    public static int tv_cancel_reason = 2131298024;

    public static int tv_choose_type = 2131298027;

    public static int tv_city = 2131298028;

    public static int tv_city_name = 2131298029;

    public static int tv_complaint_order = 2131298031;

    public static int tv_complaint_type = 2131298032;

    public static int tv_contacts = 2131298033;

    public static int tv_contacts_read = 2131298034;

    public static int tv_content = 2131298035;

    public static int tv_count = 2131298036;

    public static int tv_count_order = 2131298037;

    public static int tv_count_order_1 = 2131298038;

    public static int tv_coupon = 2131298039;

    public static int tv_delivery_address_item = 2131298044;

    public static int tv_delivery_method = 2131298045;

    public static int tv_delivery_time = 2131298046;

    public static int tv_description = 2131298048;

    public static int tv_end_address = 2131298053;

    public static int tv_end_address_item = 2131298054;

    public static int tv_end_name = 2131298055;

    public static int tv_end_time = 2131298056;

    public static int tv_evaluate = 2131298057;

    public static int tv_f = 2131298058;

    public static int tv_feedback = 2131298059;

    public static int tv_find_01 = 2131298063;

    public static int tv_frequency = 2131298065;

    public static int tv_h5 = 2131298067;

    public static int tv_his = 2131298071;

    public static int tv_invoice = 2131298072;

    public static int tv_item_address = 2131298073;

    public static int tv_item_address_m = 2131298074;

    public static int tv_item_name_phone = 2131298075;

    public static int tv_item_name_phone_m = 2131298076;

    public static int tv_jcyf = 2131298077;

    public static int tv_jzf = 2131298078;

    public static int tv_location_address = 2131298081;

    public static int tv_location_name = 2131298082;

    public static int tv_mark_up = 2131298083;

    public static int tv_marquee = 2131298084;

    public static int tv_menu = 2131298086;

    public static int tv_message = 2131298087;

    public static int tv_more = 2131298089;

    public static int tv_name = 2131298093;

    public static int tv_name_ali = 2131298094;

    public static int tv_name_wx = 2131298095;

    public static int tv_one_address = 2131298101;

    public static int tv_order_end_time = 2131298102;

    public static int tv_order_money = 2131298103;

    public static int tv_order_notification = 2131298104;

    public static int tv_order_start_time = 2131298105;

    public static int tv_order_time = 2131298106;

    public static int tv_order_weight = 2131298107;

    public static int tv_other = 2131298108;

    public static int tv_pay = 2131298109;

    public static int tv_pay_money = 2131298110;

    public static int tv_pay_time = 2131298111;

    public static int tv_phone = 2131298112;

    public static int tv_pickup_method = 2131298114;

    public static int tv_pickup_time = 2131298115;

    public static int tv_prompt = 2131298118;

    public static int tv_question_01_01 = 2131298119;

    public static int tv_question_01_02 = 2131298120;

    public static int tv_question_02_01 = 2131298121;

    public static int tv_question_02_02 = 2131298122;

    public static int tv_reason_type = 2131298123;

    public static int tv_receive_address = 2131298124;

    public static int tv_receive_name = 2131298125;

    public static int tv_requirement = 2131298127;

    public static int tv_search = 2131298131;

    public static int tv_selected_city = 2131298134;

    public static int tv_sender_address = 2131298135;

    public static int tv_sender_address_item = 2131298136;

    public static int tv_sender_name = 2131298137;

    public static int tv_start_address = 2131298140;

    public static int tv_start_address_item = 2131298141;

    public static int tv_start_name = 2131298142;

    public static int tv_start_time = 2131298143;

    public static int tv_tencent = 2131298148;

    public static int tv_title = 2131298152;

    public static int tv_title_01 = 2131298153;

    public static int tv_title_02 = 2131298154;

    public static int tv_title_03 = 2131298155;

    public static int tv_title_04 = 2131298156;

    public static int tv_title_left = 2131298157;

    public static int tv_top_goods = 2131298158;

    public static int tv_top_state = 2131298159;

    public static int tv_top_time = 2131298160;

    public static int tv_top_title = 2131298161;

    public static int tv_top_type = 2131298162;

    public static int tv_top_weight = 2131298163;

    public static int tv_trips_type = 2131298169;

    public static int tv_two_address = 2131298170;

    public static int tv_violation_time = 2131298174;

    public static int tv_violation_type = 2131298175;

    public static int tv_wallet = 2131298180;

    public static int tv_wallet_lack = 2131298181;

    public static int tv_wglx = 2131298182;

    public static int tv_word_money = 2131298183;

    public static int tv_wx = 2131298184;

    public static int tv_year = 2131298185;

    public static int tv_yhje = 2131298186;

    public static int tv_yj = 2131298187;

    public static int tv_zhe = 2131298188;

    public static int tv_zjfy = 2131298189;

    public static int tvzanwu = 2131298190;

    public static int twinklingRefreshLayout = 2131298191;

    public static int userAgreement = 2131298210;

    public static int vi = 2131298219;

    public static int vi11 = 2131298220;

    public static int view001 = 2131298222;

    public static int view002 = 2131298223;

    public static int view01 = 2131298224;

    public static int view02 = 2131298225;

    public static int view03 = 2131298226;

    public static int viewLine = 2131298229;

    public static int viewPager = 2131298230;

    public static int viewPlaceholder = 2131298231;

    public static int view_001 = 2131298232;

    public static int view_002 = 2131298233;

    public static int view_line = 2131298236;

    public static int vii = 2131298244;

    public static int viii = 2131298245;

    public static int vt0001 = 2131298251;

    public static int vt0002 = 2131298252;

    public static int vt0003 = 2131298253;

    public static int vt001 = 2131298254;

    public static int vvvv = 2131298255;

    public static int walletCheckBox = 2131298257;

    public static int webView = 2131298258;

    public static int wechat = 2131298260;

    public static int wechatLogin = 2131298261;

    public static int wordEnd = 2131298266;

    public static int wordReceive = 2131298267;

    public static int wordSend = 2131298268;

    public static int wordStart = 2131298269;

    public static int word_0009 = 2131298270;

    public static int word_0010 = 2131298271;

    public static int wxCheckBox = 2131298275;

    public static int yuan = 2131298279;

    private id() {}
  }

  public static final class layout {
    public static int activity_about_we = 2131492892;

    public static int activity_account_appeal = 2131492893;

    public static int activity_account_security = 2131492894;

    public static int activity_add_address = 2131492895;

    public static int activity_add_invoice_header = 2131492896;

    public static int activity_address_manage = 2131492897;

    public static int activity_alter_pay_order = 2131492898;

    public static int activity_amend_confirm_order = 2131492899;

    public static int activity_amend_invoice = 2131492900;

    public static int activity_amend_order_compare = 2131492901;

    public static int activity_amend_publish_portion = 2131492902;

    public static int activity_amend_publish_trip = 2131492903;

    public static int activity_awaiting_pickup = 2131492904;

    public static int activity_bind_phone = 2131492905;

    public static int activity_canacel_travel = 2131492906;

    public static int activity_cancel_account = 2131492907;

    public static int activity_cancel_order = 2131492908;

    public static int activity_cancel_order_reason = 2131492909;

    public static int activity_cancel_pay_order_activity = 2131492910;

    public static int activity_change_phone = 2131492911;

    public static int activity_chat_other_more = 2131492912;

    public static int activity_check_and_receiving_order = 2131492913;

    public static int activity_check_order_state = 2131492914;

    public static int activity_check_review_order = 2131492915;

    public static int activity_check_review_travel = 2131492916;

    public static int activity_choose_address_map = 2131492917;

    public static int activity_city_list = 2131492918;

    public static int activity_common_web = 2131492920;

    public static int activity_complaint = 2131492921;

    public static int activity_complaint_contacts = 2131492922;

    public static int activity_complaint_order_list = 2131492923;

    public static int activity_complaint_travel = 2131492924;

    public static int activity_confirm_order = 2131492925;

    public static int activity_custom_chat_em = 2131492927;

    public static int activity_customer_chat = 2131492928;

    public static int activity_detail_transactions = 2131492929;

    public static int activity_discount = 2131492930;

    public static int activity_display_map = 2131492931;

    public static int activity_edit_pay_psw = 2131492934;

    public static int activity_evaluate_pickup = 2131492935;

    public static int activity_evaluate_receive = 2131492936;

    public static int activity_feedback = 2131492938;

    public static int activity_find_order = 2131492939;

    public static int activity_find_travel = 2131492940;

    public static int activity_guide = 2131492942;

    public static int activity_his_travel_data = 2131492943;

    public static int activity_historical_travel = 2131492944;

    public static int activity_illegal_web = 2131492945;

    public static int activity_invoice_center = 2131492946;

    public static int activity_invoice_order_list = 2131492947;

    public static int activity_invoice_progress = 2131492948;

    public static int activity_login = 2131492949;

    public static int activity_login_with_pass_word = 2131492950;

    public static int activity_main = 2131492951;

    public static int activity_new_user_coupons = 2131492952;

    public static int activity_other_more = 2131492953;

    public static int activity_payment = 2131492954;

    public static int activity_pending_orders = 2131492955;

    public static int activity_pending_payment = 2131492956;

    public static int activity_privacy_security = 2131492957;

    public static int activity_publish_trip = 2131492958;

    public static int activity_register = 2131492959;

    public static int activity_reset_password = 2131492960;

    public static int activity_save_and_edit_address = 2131492961;

    public static int activity_search_order = 2131492962;

    public static int activity_search_travel = 2131492963;

    public static int activity_send_sms_code = 2131492964;

    public static int activity_send_travel_detail = 2131492965;

    public static int activity_set_message = 2131492966;

    public static int activity_set_pass_word = 2131492967;

    public static int activity_set_pay = 2131492968;

    public static int activity_set_psw_user = 2131492969;

    public static int activity_setting_pay_psw = 2131492970;

    public static int activity_share_order = 2131492971;

    public static int activity_splash = 2131492972;

    public static int activity_submit_invoice = 2131492973;

    public static int activity_survey_web = 2131492974;

    public static int activity_system_massages = 2131492975;

    public static int activity_taking_money = 2131492976;

    public static int activity_transfer_wed = 2131492977;

    public static int activity_travel_add_address = 2131492978;

    public static int activity_travel_address_manage = 2131492979;

    public static int activity_travel_detail = 2131492980;

    public static int activity_travel_save_and_edit_address = 2131492981;

    public static int activity_use_coupons = 2131492982;

    public static int activity_user_data = 2131492983;

    public static int activity_user_transactions = 2131492984;

    public static int activity_verify_id = 2131492985;

    public static int activity_verify_mobile = 2131492986;

    public static int activity_verify_pay_psw = 2131492987;

    public static int activity_verify_phone = 2131492988;

    public static int activity_view_picture = 2131492989;

    public static int activity_wallet = 2131492990;

    public static int activity_wechat = 2131492991;

    public static int activity_wxpay_entry = 2131492992;

    public static int custom_tab_layout = 2131492996;

    public static int dialog_add_weight = 2131493013;

    public static int dialog_agreement = 2131493014;

    public static int dialog_agreement_login = 2131493015;

    public static int dialog_cancel = 2131493016;

    public static int dialog_change_nick = 2131493017;

    public static int dialog_choose_bank_card = 2131493018;

    public static int dialog_choose_gps_bto = 2131493019;

    public static int dialog_choose_head_bottom = 2131493020;

    public static int dialog_choose_question = 2131493021;

    public static int dialog_comfirm_pickup_bto = 2131493022;

    public static int dialog_comfirm_receive_bto = 2131493023;

    public static int dialog_general = 2131493024;

    public static int dialog_goods_info = 2131493025;

    public static int dialog_mark_up = 2131493026;

    public static int dialog_notes_bottom = 2131493027;

    public static int dialog_one_order = 2131493028;

    public static int dialog_one_travel = 2131493029;

    public static int dialog_open = 2131493030;

    public static int dialog_refund_details = 2131493031;

    public static int dialog_share_bottom = 2131493032;

    public static int dialog_show_amend_price_bto = 2131493033;

    public static int dialog_show_call = 2131493034;

    public static int dialog_show_call_bto = 2131493035;

    public static int dialog_show_price_bottom = 2131493036;

    public static int dialog_show_travel_info_bottom = 2131493037;

    public static int dialog_survey = 2131493038;

    public static int dialog_taking_type_bto = 2131493039;

    public static int dialog_trips_info = 2131493040;

    public static int dialog_update = 2131493041;

    public static int dialog_vehicle = 2131493042;

    public static int empty_chat_list = 2131493063;

    public static int empty_load_more = 2131493064;

    public static int fragment_amend_order_after = 2131493065;

    public static int fragment_amend_order_before = 2131493066;

    public static int fragment_custom_chat_em = 2131493070;

    public static int fragment_home = 2131493072;

    public static int fragment_info = 2131493073;

    public static int fragment_invoice_create = 2131493074;

    public static int fragment_invoice_header = 2131493075;

    public static int fragment_invoice_history = 2131493076;

    public static int fragment_my = 2131493077;

    public static int fragment_order_new = 2131493078;

    public static int fragment_pay = 2131493079;

    public static int guide_page_item = 2131493080;

    public static int header_city_layout = 2131493081;

    public static int header_country_layout = 2131493082;

    public static int include_agreement = 2131493085;

    public static int item_address = 2131493088;

    public static int item_address_add = 2131493089;

    public static int item_address_info = 2131493090;

    public static int item_chat_adapter = 2131493091;

    public static int item_chat_customer = 2131493092;

    public static int item_chat_head_adapter = 2131493093;

    public static int item_choose_head = 2131493094;

    public static int item_complaint_order_list = 2131493095;

    public static int item_customer_question = 2131493096;

    public static int item_find_order = 2131493097;

    public static int item_find_travel = 2131493098;

    public static int item_goods_type = 2131493099;

    public static int item_historical_item = 2131493100;

    public static int item_hot_city = 2131493101;

    public static int item_invoice_create = 2131493102;

    public static int item_invoice_header = 2131493103;

    public static int item_invoice_history = 2131493104;

    public static int item_invoice_order_list = 2131493105;

    public static int item_layout_normal = 2131493107;

    public static int item_order_list = 2131493111;

    public static int item_order_new_list = 2131493112;

    public static int item_photo = 2131493113;

    public static int item_receiving_order = 2131493114;

    public static int item_search_keyword = 2131493115;

    public static int item_system_massage = 2131493116;

    public static int item_time_limited_dis = 2131493117;

    public static int item_today_dis = 2131493118;

    public static int item_top_choose = 2131493119;

    public static int item_top_image_choose = 2131493120;

    public static int item_transport_trace = 2131493121;

    public static int item_use_coupons = 2131493122;

    public static int item_user_coupons = 2131493123;

    public static int item_user_transactions = 2131493124;

    public static int layout_row_location_message_receive = 2131493128;

    public static int layout_row_location_message_send = 2131493129;

    public static int popup_order_down = 2131493225;

    public static int popup_order_list = 2131493226;

    public static int view_password_input = 2131493388;

    private layout() {}
  }

  public static final class menu {
    public static int bottom_nav_menu = 2131623936;

    private menu() {}
  }

  public static final class mipmap {
    public static int amap_end = 2131689472;

    public static int amap_start = 2131689473;

    public static int default_avatar = 2131689476;

    public static int ic_launcher = 2131689501;

    public static int ic_launcher_round = 2131689502;

    public static int image_1x = 2131689503;

    public static int img_discount_top = 2131689504;

    public static int img_find_travel_bg = 2131689505;

    public static int img_pick_up = 2131689506;

    public static int img_receive_map = 2131689507;

    public static int img_share = 2131689508;

    public static int img_travel_end = 2131689509;

    public static int img_travel_end_581 = 2131689510;

    public static int img_travel_location = 2131689511;

    public static int img_travel_start = 2131689512;

    public static int logo = 2131689513;

    public static int logo_1 = 2131689514;

    public static int logo_share = 2131689515;

    public static int no_data_img = 2131689516;

    public static int survey_background = 2131689531;

    public static int word_end = 2131689532;

    public static int word_receive = 2131689533;

    public static int word_send = 2131689534;

    public static int word_start = 2131689535;

    private mipmap() {}
  }

  public static final class string {
    public static int account_appeal = 2131951649;

    public static int add_header = 2131951650;

    public static int address_country_with_red_star = 2131951651;

    public static int address_with_red_star = 2131951652;

    public static int and = 2131951658;

    public static int app_name = 2131951661;

    public static int app_name_all = 2131951662;

    public static int app_name_hua = 2131951663;

    public static int app_name_hua_hua = 2131951664;

    public static int auth_failed = 2131951666;

    public static int auth_success = 2131951667;

    public static int bao = 2131951669;

    public static int buyer_name = 2131951681;

    public static int buyer_tax_number = 2131951682;

    public static int buyer_tax_number_r = 2131951683;

    public static int call_chat_phone = 2131951684;

    public static int call_customer = 2131951685;

    public static int cancel_account = 2131951695;

    public static int cancel_reason = 2131951696;

    public static int carry_goods_weight_with_red_star = 2131951697;

    public static int common_network_error = 2131951703;

    public static int complaint_order = 2131951704;

    public static int complaint_type = 2131951705;

    public static int contacts_with_red_star = 2131951709;

    public static int delivery_method_with_red_star = 2131951719;

    public static int delivery_time_with_red_star = 2131951720;

    public static int description = 2131951721;

    public static int detailed_address_with_red_star = 2131951722;

    public static int discounted_already = 2131951724;

    public static int email_with_red_star = 2131951846;

    public static int end_method_with_red_star = 2131951847;

    public static int end_time_with_red_star = 2131951848;

    public static int error_agreement_not_checked = 2131951850;

    public static int error_invalid_code = 2131951852;

    public static int error_invalid_credentials = 2131951853;

    public static int error_invalid_phone = 2131951854;

    public static int error_network = 2131951855;

    public static int error_token_expired = 2131951856;

    public static int error_unknown = 2131951857;

    public static int goods_photo_with_red_star = 2131951863;

    public static int goods_size_with_red_star = 2131951864;

    public static int goods_weight_with_red_star = 2131951865;

    public static int goods_with_red_star = 2131951866;

    public static int guiTitle01 = 2131951867;

    public static int guiTitle02 = 2131951868;

    public static int guideSubTitle01 = 2131951869;

    public static int guideSubTitle02 = 2131951870;

    public static int guideSubTitle03 = 2131951871;

    public static int guideSubTitle04 = 2131951872;

    public static int guideSubTitle05 = 2131951873;

    public static int guideTitle03 = 2131951874;

    public static int guideTitle04 = 2131951875;

    public static int guideTitle05 = 2131951876;

    public static int head_up_type = 2131951878;

    public static int header_email = 2131951879;

    public static int header_name = 2131951880;

    public static int hello_blank_fragment = 2131951881;

    public static int http_data_explain_error = 2131951885;

    public static int http_loading = 2131951886;

    public static int http_network_error = 2131951887;

    public static int http_request_cancel = 2131951888;

    public static int http_response_error = 2131951889;

    public static int http_response_md5_error = 2131951890;

    public static int http_response_null_body = 2131951891;

    public static int http_server_error = 2131951892;

    public static int http_server_out_time = 2131951893;

    public static int http_token_error = 2131951894;

    public static int http_unknown_error = 2131951895;

    public static int illegal = 2131951897;

    public static int load_complete = 2131951907;

    public static int load_end = 2131951908;

    public static int load_failed = 2131951909;

    public static int loading = 2131951910;

    public static int loginCodeHint = 2131951913;

    public static int loginGetCode = 2131951914;

    public static int loginPassWordAgainHint = 2131951915;

    public static int loginPassWordHint = 2131951916;

    public static int loginPhoneHint = 2131951917;

    public static int login_btn_text = 2131951918;

    public static int login_code_hint = 2131951919;

    public static int login_get_code = 2131951920;

    public static int login_phone_hint = 2131951921;

    public static int login_register = 2131951922;

    public static int login_success = 2131951923;

    public static int login_title = 2131951924;

    public static int notes = 2131952046;

    public static int pay_the_shipping_fee = 2131952053;

    public static int phone_with_red_star = 2131952066;

    public static int picks_up_the_package = 2131952075;

    public static int pickup_method_with_red_star = 2131952076;

    public static int pickup_time_with_red_star = 2131952077;

    public static int postal_code_with_red_star = 2131952079;

    public static int privacyPolicy = 2131952081;

    public static int problem_description = 2131952082;

    public static int question_type = 2131952164;

    public static int reason_type = 2131952165;

    public static int receive_number = 2131952166;

    public static int receiving_email = 2131952167;

    public static int receiving_orders = 2131952168;

    public static int recipient_signs_for_receipt = 2131952169;

    public static int sending_format = 2131952176;

    public static int setting_header = 2131952178;

    public static int shipping_information = 2131952179;

    public static int slogan = 2131952182;

    public static int smsSuccess = 2131952183;

    public static int start_method_with_red_star = 2131952186;

    public static int start_time_with_red_star = 2131952187;

    public static int strAgreement = 2131952189;

    public static int strAgreementTitle = 2131952190;

    public static int strAli = 2131952191;

    public static int strAuthFailed = 2131952192;

    public static int strAuthSuccess = 2131952193;

    public static int strCancel = 2131952194;

    public static int strConfirm = 2131952195;

    public static int strLogin = 2131952196;

    public static int strLoginSuccess = 2131952197;

    public static int strNext = 2131952198;

    public static int strOpen = 2131952199;

    public static int strPhoneError = 2131952200;

    public static int strSmsCodeError = 2131952201;

    public static int strThreeLogin = 2131952202;

    public static int strToastAgreement = 2131952203;

    public static int strToastPassword = 2131952204;

    public static int strToastPasswordConfirm = 2131952205;

    public static int strToastPasswordError = 2131952206;

    public static int strToastPhone = 2131952207;

    public static int strToastSmsCode = 2131952208;

    public static int strWantOpen = 2131952209;

    public static int strWechat = 2131952210;

    public static int tab_text_1 = 2131952218;

    public static int tab_text_2 = 2131952219;

    public static int tax_id = 2131952220;

    public static int tax_id_r = 2131952221;

    public static int tipResetPassword = 2131952226;

    public static int tipsBindMobile = 2131952227;

    public static int tipsFirstLogin = 2131952228;

    public static int tipsPassword = 2131952229;

    public static int titleHome = 2131952230;

    public static int titleMessage = 2131952231;

    public static int titleMine = 2131952232;

    public static int titleOrder = 2131952233;

    public static int title_activity_home = 2131952235;

    public static int trips_type = 2131952238;

    public static int trips_type_et = 2131952239;

    public static int trips_type_iv = 2131952240;

    public static int tvAgreement = 2131952241;

    public static int tvForgetPassword = 2131952242;

    public static int userAgreement = 2131952468;

    public static int wxtm = 2131952472;

    private string() {}
  }

  public static final class style {
    public static int AnimBottom = 2132017156;

    public static int Base_Theme_ArriveOnTheWayApp = 2132017247;

    public static int BottomDialog = 2132017454;

    public static int BottomSheetAnimation = 2132017456;

    public static int CarryBtoCloseDialog = 2132017461;

    public static int CustomCheckBox = 2132017463;

    public static int RatingBar = 2132017543;

    public static int RoundCornerDialog = 2132017544;

    public static int RoundedBottomSheetDialog = 2132017545;

    public static int RoundedBottomSheetStyle = 2132017546;

    public static int Theme_App = 2132017756;

    public static int Theme_AppCompat_NoActionBar_Transparent = 2132017783;

    public static int Theme_App_AppBarOverlay = 2132017757;

    public static int Theme_App_NoActionBar = 2132017758;

    public static int Theme_App_PopupOverlay = 2132017759;

    public static int Theme_App_Starting = 2132017760;

    public static int Theme_Transparent = 2132017869;

    public static int btn_input_num_style = 2132018371;

    public static int cornerdialog = 2132018372;

    public static int layout_input_amount_style = 2132018664;

    public static int ll_order_info = 2132018665;

    public static int style_black_money_text = 2132018671;

    public static int style_black_normal_text = 2132018672;

    public static int style_separate_line = 2132018677;

    public static int text_ll_order_info_2 = 2132018679;

    public static int text_ll_order_info_8 = 2132018680;

    public static int text_order_info = 2132018681;

    public static int text_order_info_01 = 2132018682;

    private style() {}
  }

  public static final class styleable {
    public static int CustomViewStub_android_layout = 0;

    public static int DrawableTextView_drawableHeight = 0;

    public static int DrawableTextView_drawableWidth = 1;

    public static int EditEnableSettingBar_bar_e_leftDrawable = 0;

    public static int EditEnableSettingBar_bar_e_leftDrawablePadding = 1;

    public static int EditEnableSettingBar_bar_e_leftDrawableSize = 2;

    public static int EditEnableSettingBar_bar_e_leftDrawableTint = 3;

    public static int EditEnableSettingBar_bar_e_leftText = 4;

    public static int EditEnableSettingBar_bar_e_leftTextColor = 5;

    public static int EditEnableSettingBar_bar_e_leftTextHint = 6;

    public static int EditEnableSettingBar_bar_e_leftTextSize = 7;

    public static int EditEnableSettingBar_bar_e_lineDrawable = 8;

    public static int EditEnableSettingBar_bar_e_lineMargin = 9;

    public static int EditEnableSettingBar_bar_e_lineSize = 10;

    public static int EditEnableSettingBar_bar_e_lineVisible = 11;

    public static int EditEnableSettingBar_bar_e_rightDrawable = 12;

    public static int EditEnableSettingBar_bar_e_rightDrawablePadding = 13;

    public static int EditEnableSettingBar_bar_e_rightDrawableSize = 14;

    public static int EditEnableSettingBar_bar_e_rightDrawableTint = 15;

    public static int EditEnableSettingBar_bar_e_rightInputType = 16;

    public static int EditEnableSettingBar_bar_e_rightText = 17;

    public static int EditEnableSettingBar_bar_e_rightTextColor = 18;

    public static int EditEnableSettingBar_bar_e_rightTextHint = 19;

    public static int EditEnableSettingBar_bar_e_rightTextSize = 20;

    public static int PayPassWordView_border_color = 0;

    public static int PayPassWordView_count = 1;

    public static int PayPassWordView_dot_color = 2;

    public static int PlayButton_pb_animDuration = 0;

    public static int PlayButton_pb_lineColor = 1;

    public static int PlayButton_pb_lineSize = 2;

    public static int RatioFrameLayout_sizeRatio = 0;

    public static int RegexEditText_inputRegex = 0;

    public static int RegexEditText_regexType = 1;

    public static int ScaleImageView_scaleRatio = 0;

    public static int SettingBar_bar_leftDrawable = 0;

    public static int SettingBar_bar_leftDrawablePadding = 1;

    public static int SettingBar_bar_leftDrawableSize = 2;

    public static int SettingBar_bar_leftDrawableTint = 3;

    public static int SettingBar_bar_leftText = 4;

    public static int SettingBar_bar_leftTextColor = 5;

    public static int SettingBar_bar_leftTextHint = 6;

    public static int SettingBar_bar_leftTextSize = 7;

    public static int SettingBar_bar_lineDrawable = 8;

    public static int SettingBar_bar_lineMargin = 9;

    public static int SettingBar_bar_lineSize = 10;

    public static int SettingBar_bar_lineVisible = 11;

    public static int SettingBar_bar_rightDrawable = 12;

    public static int SettingBar_bar_rightDrawablePadding = 13;

    public static int SettingBar_bar_rightDrawableSize = 14;

    public static int SettingBar_bar_rightDrawableTint = 15;

    public static int SettingBar_bar_rightText = 16;

    public static int SettingBar_bar_rightTextColor = 17;

    public static int SettingBar_bar_rightTextHint = 18;

    public static int SettingBar_bar_rightTextSize = 19;

    public static int SimpleRatingBar_fillDrawable = 0;

    public static int SimpleRatingBar_grade = 1;

    public static int SimpleRatingBar_gradeCount = 2;

    public static int SimpleRatingBar_gradeHeight = 3;

    public static int SimpleRatingBar_gradeSpace = 4;

    public static int SimpleRatingBar_gradeStep = 5;

    public static int SimpleRatingBar_gradeWidth = 6;

    public static int SimpleRatingBar_halfDrawable = 7;

    public static int SimpleRatingBar_normalDrawable = 8;

    public static int SlantedTextView_android_colorBackground = 0;

    public static int SlantedTextView_android_gravity = 4;

    public static int SlantedTextView_android_paddingHorizontal = 6;

    public static int SlantedTextView_android_paddingVertical = 7;

    public static int SlantedTextView_android_text = 5;

    public static int SlantedTextView_android_textColor = 3;

    public static int SlantedTextView_android_textSize = 1;

    public static int SlantedTextView_android_textStyle = 2;

    public static int SlantedTextView_triangle = 8;

    public static int SubmitButton_errorColor = 0;

    public static int SubmitButton_progressColor = 1;

    public static int SubmitButton_progressStyle = 2;

    public static int SubmitButton_succeedColor = 3;

    public static int SwitchButton_android_checked = 1;

    public static int SwitchButton_android_enabled = 0;

    public static int[] CustomViewStub = {
      android.R.attr.layout
    };

    public static int[] DrawableTextView = {
      R.attr.drawableHeight, R.attr.drawableWidth
    };

    public static int[] EditEnableSettingBar = {
      R.attr.bar_e_leftDrawable, R.attr.bar_e_leftDrawablePadding, R.attr.bar_e_leftDrawableSize, R.attr.bar_e_leftDrawableTint, R.attr.bar_e_leftText, R.attr.bar_e_leftTextColor, R.attr.bar_e_leftTextHint, R.attr.bar_e_leftTextSize, R.attr.bar_e_lineDrawable, R.attr.bar_e_lineMargin, R.attr.bar_e_lineSize, R.attr.bar_e_lineVisible, R.attr.bar_e_rightDrawable, R.attr.bar_e_rightDrawablePadding, R.attr.bar_e_rightDrawableSize, R.attr.bar_e_rightDrawableTint, R.attr.bar_e_rightInputType, R.attr.bar_e_rightText, R.attr.bar_e_rightTextColor, R.attr.bar_e_rightTextHint, R.attr.bar_e_rightTextSize
    };

    public static int[] PayPassWordView = {
      R.attr.border_color, R.attr.count, R.attr.dot_color
    };

    public static int[] PlayButton = {
      R.attr.pb_animDuration, R.attr.pb_lineColor, R.attr.pb_lineSize
    };

    public static int[] RatioFrameLayout = {
      R.attr.sizeRatio
    };

    public static int[] RegexEditText = {
      R.attr.inputRegex, R.attr.regexType
    };

    public static int[] ScaleImageView = {
      R.attr.scaleRatio
    };

    public static int[] SettingBar = {
      R.attr.bar_leftDrawable, R.attr.bar_leftDrawablePadding, R.attr.bar_leftDrawableSize, R.attr.bar_leftDrawableTint, R.attr.bar_leftText, R.attr.bar_leftTextColor, R.attr.bar_leftTextHint, R.attr.bar_leftTextSize, R.attr.bar_lineDrawable, R.attr.bar_lineMargin, R.attr.bar_lineSize, R.attr.bar_lineVisible, R.attr.bar_rightDrawable, R.attr.bar_rightDrawablePadding, R.attr.bar_rightDrawableSize, R.attr.bar_rightDrawableTint, R.attr.bar_rightText, R.attr.bar_rightTextColor, R.attr.bar_rightTextHint, R.attr.bar_rightTextSize
    };

    public static int[] SimpleRatingBar = {
      R.attr.fillDrawable, R.attr.grade, R.attr.gradeCount, R.attr.gradeHeight, R.attr.gradeSpace, R.attr.gradeStep, R.attr.gradeWidth, R.attr.halfDrawable, R.attr.normalDrawable
    };

    public static int[] SlantedTextView = {
      android.R.attr.colorBackground, android.R.attr.textSize, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.gravity, android.R.attr.text, android.R.attr.paddingHorizontal, android.R.attr.paddingVertical, R.attr.triangle
    };

    public static int[] SubmitButton = {
      R.attr.errorColor, R.attr.progressColor, R.attr.progressStyle, R.attr.succeedColor
    };

    public static int[] SwitchButton = {
      android.R.attr.enabled, android.R.attr.checked
    };

    private styleable() {}
  }

  public static final class xml {
    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148225;

    public static int file_paths = 2132148226;

    public static int network_security_config = 2132148227;

    private xml() {}
  }
}
