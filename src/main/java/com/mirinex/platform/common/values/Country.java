/*
 * Catalogues countries and territories as enum constants, each carrying a stable integer number, a
 * FIPS code, an ISO 3166 alpha-3 code, a primary display name and optional alternative names. The
 * constant's own name doubles as the ISO alpha-2 code. After all constants are built, a static map
 * indexes them by number so that fromNumber can turn a stored integer back into a constant. The
 * last constant, __, stands for an unknown country and has neither a FIPS nor an alpha-3 code.
 */
package com.mirinex.platform.common.values;

import com.mirinex.api.ExposeTo;
import com.mirinex.api.ExposeType;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This structure contains the FIPS codes, the codes specified by ISO 3166
 * and the text descriptions of the countries.
 */
@ExposeType(namespace = ExposeType.RewriteNamespace.DO_NOT_COPY, value = {ExposeTo.LOCAL, ExposeTo.BACKEND,
        ExposeTo.TAOS, ExposeTo.API_SERVER})
public enum Country implements NumberedValue {
    // Arguments are number, FIPS code, ISO alpha-3 code, primary name, then any alternative names;
    // for example DZ(4, "AG", "DZA", "Algeria") has alpha-2 DZ but FIPS AG, so the two code
    // systems must never be treated as interchangeable.
    AF(1, "AF", "AFG", "Afghanistan"),
    AX(2, null, "ALA", "\u00c5land Islands"),
    AL(3, "AL", "ALB", "Albania"),
    DZ(4, "AG", "DZA", "Algeria"),
    AS(5, "AQ", "ASM", "American Samoa"),
    AD(6, "AN", "AND", "Andorra"),
    AO(7, "AO", "AGO", "Angola"),
    AI(8, "AV", "AIA", "Anguilla"),
    AQ(9, "AY", "ATA", "Antarctica"),
    AG(10, "AC", "ATG", "Antigua and Barbuda"),
    AR(11, "AR", "ARG", "Argentina"),
    AM(12, "AM", "ARM", "Armenia"),
    AW(13, "AA", "ABW", "Aruba"),
    AU(14, "AS", "AUS", "Australia"),
    AT(15, "AT", "AUT", "Austria"),
    AZ(16, "AJ", "AZE", "Azerbaijan"),
    BS(17, "BF", "BHS", "Bahamas", "Bahamas, The"),
    BH(18, "BA", "BHR", "Bahrain"),
    BD(19, "BG", "BGD", "Bangladesh"),
    BB(20, "BB", "BRB", "Barbados"),
    BY(21, "BO", "BLR", "Belarus"),
    BE(22, "BE", "BEL", "Belgium"),
    BZ(23, "BH", "BLZ", "Belize"),
    BJ(24, "BN", "BEN", "Benin"),
    BM(25, "BD", "BMU", "Bermuda"),
    BT(26, "BT", "BTN", "Bhutan"),
    BO(27, "BL", "BOL", "Bolivia", "Bolivia, Plurinational State of"),
    BQ(248, "NT", "BES", "Bonaire, Sint Eustatius and Saba"),
    BA(28, "BK", "BIH", "Bosnia and Herzegovina"),
    BW(29, "BC", "BWA", "Botswana"),
    BV(30, "BV", "BVT", "Bouvet Island"),
    BR(31, "BR", "BRA", "Brazil"),
    IO(32, "IO", "IOT", "British Indian Ocean Territory"),
    BN(33, "BX", "BRN", "Brunei", "Brunei"),
    BG(34, "BU", "BGR", "Bulgaria"),
    BF(35, "UV", "BFA", "Burkina Faso"),
    BI(36, "BY", "BDI", "Burundi"),
    KH(37, "CB", "KHM", "Cambodia"),
    CM(38, "CM", "CMR", "Cameroon"),
    CA(39, "CA", "CAN", "Canada"),
    CV(40, "CV", "CPV", "Cape Verde"),
    KY(41, "CJ", "CYM", "Cayman Islands"),
    CF(42, "CT", "CAF", "Central African Republic"),
    TD(43, "CD", "TCD", "Chad"),
    CL(44, "CI", "CHL", "Chile"),
    CN(45, "CH", "CHN", "China"),
    CX(46, "KT", "CXR", "Christmas Island (Indian Ocean)"),
    CC(47, "CK", "CCK", "Cocos (Keeling) Islands"),
    CO(48, "CO", "COL", "Colombia"),
    KM(49, "CN", "COM", "Comoros"),
    CG(50, "CF", "COG", "Congo", "Congo (Brazzaville)"),
    CD(51, "CG", "COD", "Congo, the Democratic Republic of the", "Congo (Kinshasa)"),
    CK(52, "CW", "COK", "Cook Islands"),
    CR(53, "CS", "CRI", "Costa Rica"),
    CI(54, "IV", "CIV", "C\u00f4te d'Ivoire"),
    HR(55, "HR", "HRV", "Croatia"),
    CU(56, "CU", "CUB", "Cuba"),
    CW(249, "UC", "CUW", "Cura\u00e7ao"),
    CY(57, "CY", "CYP", "Cyprus"),
    CZ(58, "EZ", "CZE", "Czech Republic"),
    DK(59, "DA", "DNK", "Denmark"),
    DJ(60, "DJ", "DJI", "Djibouti"),
    DM(61, "DO", "DMA", "Dominica"),
    DO(62, "DR", "DOM", "Dominican Republic"),
    EC(63, "EC", "ECU", "Ecuador"),
    EG(64, "EG", "EGY", "Egypt"),
    SV(65, "ES", "SLV", "El Salvador"),
    GQ(66, "EK", "GNQ", "Equatorial Guinea"),
    ER(67, "ER", "ERI", "Eritrea"),
    EE(68, "EN", "EST", "Estonia"),
    ET(69, "ET", "ETH", "Ethiopia"),
    FK(70, "FK", "FLK", "Falkland Islands (Malvinas)", "Falkland Islands (Islas Malvinas)"),
    FO(71, "FO", "FRO", "Faroe Islands"),
    FJ(72, "FJ", "FJI", "Fiji"),
    FI(73, "FI", "FIN", "Finland"),
    FR(74, "FR", "FRA", "France"),
    GF(75, "FG", "GUF", "French Guiana"),
    PF(76, "FP", "PYF", "French Polynesia"),
    TF(77, "FS", "ATF", "French Southern Territories", "French Southern and Antarctic Lands"),
    GA(78, "GB", "GAB", "Gabon"),
    GM(79, "GA", "GMB", "Gambia", "Gambia, The"),
    GE(80, "GG", "GEO", "Georgia"),
    DE(81, "GM", "DEU", "Germany"),
    GH(82, "GH", "GHA", "Ghana"),
    GI(83, "GI", "GIB", "Gibraltar"),
    GR(84, "GR", "GRC", "Greece"),
    GL(85, "GL", "GRL", "Greenland"),
    GD(86, "GJ", "GRD", "Grenada"),
    GP(87, "GP", "GLP", "Guadeloupe"),
    GU(88, "GQ", "GUM", "Guam"),
    GT(89, "GT", "GTM", "Guatemala"),
    GG(90, "GK", "GGY", "Guernsey"),
    GN(91, "GV", "GIN", "Guinea"),
    GW(92, "PU", "GNB", "Guinea-Bissau"),
    GY(93, "GY", "GUY", "Guyana"),
    HT(94, "HA", "HTI", "Haiti"),
    HM(95, "HM", "HMD", "Heard Island and McDonald Islands"),
    VA(96, "VT", "VAT", "Holy See (Vatican City State)", "Vatican City"),
    HN(97, "HO", "HND", "Honduras"),
    HK(98, "HK", "HKG", "Hong Kong"),
    HU(99, "HU", "HUN", "Hungary"),
    IS(100, "IC", "ISL", "Iceland"),
    IN(101, "IN", "IND", "India"),
    ID(102, "ID", "IDN", "Indonesia"),
    IR(103, "IR", "IRN", "Iran", "Iran, Islamic Republic of"),
    IQ(104, "IZ", "IRQ", "Iraq"),
    IE(105, "EI", "IRL", "Ireland"),
    IM(106, "IM", "IMN", "Isle of Man"),
    IL(107, "IS", "ISR", "Israel"),
    IT(108, "IT", "ITA", "Italy"),
    JM(109, "JM", "JAM", "Jamaica"),
    JP(110, "JA", "JPN", "Japan"),
    JE(111, "JE", "JEY", "Jersey"),
    JO(112, "JO", "JOR", "Jordan"),
    KZ(113, "KZ", "KAZ", "Kazakhstan"),
    KE(114, "KE", "KEN", "Kenya"),
    KI(115, "KR", "KIR", "Kiribati"),
    XK(252, "KV", "XKK", "Kosovo"),
    KW(118, "KU", "KWT", "Kuwait"),
    KG(119, "KG", "KGZ", "Kyrgyzstan"),
    LA(120, "LA", "LAO", "Lao People's Democratic Republic", "Laos"),
    LV(121, "LG", "LVA", "Latvia"),
    LB(122, "LE", "LBN", "Lebanon"),
    LS(123, "LT", "LSO", "Lesotho"),
    LR(124, "LI", "LBR", "Liberia"),
    LY(125, "LY", "LBY", "Libya"),
    LI(126, "LS", "LIE", "Liechtenstein"),
    LT(127, "LH", "LTU", "Lithuania"),
    LU(128, "LU", "LUX", "Luxembourg"),
    MO(129, "MC", "MAC", "Macau", "Macao"),
    MK(130, "MK", "MKD", "Macedonia, Republic of", "Macedonia"),
    MG(131, "MA", "MDG", "Madagascar"),
    MW(132, "MI", "MWI", "Malawi"),
    MY(133, "MY", "MYS", "Malaysia"),
    MV(134, "MV", "MDV", "Maldives"),
    ML(135, "ML", "MLI", "Mali"),
    MT(136, "MT", "MLT", "Malta"),
    MH(137, "RM", "MHL", "Marshall Islands"),
    MQ(138, "MB", "MTQ", "Martinique"),
    MR(139, "MR", "MRT", "Mauritania"),
    MU(140, "MP", "MUS", "Mauritius"),
    YT(141, "MF", "MYT", "Mayotte"),
    MX(142, "MX", "MEX", "Mexico"),
    FM(143, "FM", "FSM", "Micronesia, Federated States of"),
    MD(144, "MD", "MDA", "Moldova", "Moldova, Republic of"),
    MC(145, "MN", "MCO", "Monaco"),
    MN(146, "MG", "MNG", "Mongolia"),
    ME(147, "MJ", "MNE", "Montenegro"),
    MS(148, "MH", "MSR", "Montserrat"),
    MA(149, "MO", "MAR", "Morocco"),
    MZ(150, "MZ", "MOZ", "Mozambique"),
    MM(151, "BM", "MMR", "Myanmar", "Burma"),
    NA(152, "WA", "NAM", "Namibia"),
    NR(153, "NR", "NRU", "Nauru"),
    NP(154, "NP", "NPL", "Nepal"),
    NL(155, "NL", "NLD", "Netherlands"),
    AN(156, null, null, "Netherlands Antilles"),
    NC(157, "NC", "NCL", "New Caledonia"),
    NZ(158, "NZ", "NZL", "New Zealand"),
    NI(159, "NU", "NIC", "Nicaragua"),
    NE(160, "NG", "NER", "Niger"),
    NG(161, "NI", "NGA", "Nigeria"),
    NU(162, "NE", "NIU", "Niue"),
    NF(163, "NF", "NFK", "Norfolk Island"),
    KP(116, "KN", "PRK", "North Korea", "Korea, Democratic People's Republic of", "Korea, North"),
    MP(164, "CQ", "MNP", "Northern Mariana Islands"),
    NO(165, "NO", "NOR", "Norway"),
    OM(166, "MU", "OMN", "Oman"),
    PK(167, "PK", "PAK", "Pakistan"),
    PW(168, "PS", "PLW", "Palau"),
    PS(169, null, "PSE", "Palestinian Territory, Occupied"),
    PA(170, "PM", "PAN", "Panama"),
    PG(171, "PP", "PNG", "Papua New Guinea"),
    PY(172, "PA", "PRY", "Paraguay"),
    PE(173, "PE", "PER", "Peru"),
    PH(174, "RP", "PHL", "Philippines"),
    PN(175, "PC", "PCN", "Pitcairn", "Pitcairn Islands"),
    PL(176, "PL", "POL", "Poland"),
    PT(177, "PO", "PRT", "Portugal"),
    PR(178, "RQ", "PRI", "Puerto Rico"),
    QA(179, "QA", "QAT", "Qatar"),
    RE(180, "RE", "REU", "R\u00e9union"),
    RO(181, "RO", "ROU", "Romania"),
    RU(182, "RS", "RUS", "Russia", "Russian Federation"),
    RW(183, "RW", "RWA", "Rwanda"),
    BL(184, "TB", "BLM", "Saint Barth\u00e9lemy", "Saint Barthelemy"),
    SH(185, "SH", "SHN", "Saint Helena, Ascension and Tristan da Cunha", "Saint Helena, Ascension, and Tristan da Cunha"),
    KN(186, "SC", "KNA", "Saint Kitts and Nevis"),
    LC(187, "ST", "LCA", "St. Lucia"),
    MF(188, "RN", "MAF", "Saint Martin (French part)", "Saint Martin"),
    PM(189, "SB", "SPM", "Saint Pierre and Miquelon"),
    VC(190, "VC", "VCT", "Saint Vincent and the Grenadines"),
    WS(191, "WS", "WSM", "Samoa"),
    SM(192, "SM", "SMR", "San Marino"),
    ST(193, "TP", "STP", "Sao Tome and Principe"),
    SA(194, "SA", "SAU", "Saudi Arabia"),
    SN(195, "SG", "SEN", "Senegal"),
    RS(196, "RI", "SRB", "Serbia"),
    SC(197, "SE", "SYC", "Seychelles"),
    SL(198, "SL", "SLE", "Sierra Leone"),
    SG(199, "SN", "SGP", "Singapore"),
    SX(250, "NN", "SXM", "Sint Maarten (Dutch part)", "Sint Maarten"),
    SK(200, "LO", "SVK", "Slovak Republic", "Slovakia"),
    SI(201, "SI", "SVN", "Slovenia"),
    SB(202, "BP", "SLB", "Solomon Islands"),
    SO(203, "SO", "SOM", "Somalia"),
    ZA(204, "SF", "ZAF", "South Africa"),
    GS(205, "SX", "SGS", "South Georgia and the South Sandwich Islands", "South Georgia and South Sandwich Islands"),
    KR(117, "KS", "KOR", "South Korea", "Korea, Republic of", "Korea, South"),
    SS(251, "OD", "SSD", "South Sudan"),
    ES(206, "SP", "ESP", "Spain"),
    LK(207, "CE", "LKA", "Sri Lanka"),
    SD(208, "SU", "SDN", "Sudan"),
    SR(209, "NS", "SUR", "Suriname"),
    SJ(210, "SV", "SJM", "Svalbard and Jan Mayen", "Svalbard"),
    SZ(211, "WZ", "SWZ", "Swaziland"),
    SE(212, "SW", "SWE", "Sweden"),
    CH(213, "SZ", "CHE", "Switzerland"),
    SY(214, "SY", "SYR", "Syria", "Syrian Arab Republic"),
    TW(215, "TW", "TWN", "Taiwan", "Taiwan, Province of China"),
    TJ(216, "TI", "TJK", "Tajikistan"),
    TZ(217, "TZ", "TZA", "Tanzania", "Tanzania"),
    TH(218, "TH", "THA", "Thailand"),
    TL(219, "TT", "TLS", "Timor-Leste"),
    TG(220, "TO", "TGO", "Togo"),
    TK(221, "TL", "TKL", "Tokelau"),
    TO(222, "TN", "TON", "Tonga"),
    TT(223, "TD", "TTO", "Trinidad and Tobago"),
    TN(224, "TS", "TUN", "Tunisia"),
    TR(225, "TU", "TUR", "Turkey"),
    TM(226, "TX", "TKM", "Turkmenistan"),
    TC(227, "TK", "TCA", "Turks and Caicos Islands"),
    TV(228, "TV", "TUV", "Tuvalu"),
    UG(229, "UG", "UGA", "Uganda"),
    UA(230, "UP", "UKR", "Ukraine"),
    AE(231, "AE", "ARE", "United Arab Emirates", "Dubai, Abu Dhabi, United Arab Emirates"),
    GB(232, "UK", "GBR", "United Kingdom"),
    US(233, "US", "USA", "United States"),
    UM(234, null, "UMI", "United States Minor Outlying Islands"),
    UY(235, "UY", "URY", "Uruguay"),
    UZ(236, "UZ", "UZB", "Uzbekistan"),
    VU(237, "NH", "VUT", "Vanuatu"),
    VE(238, "VE", "VEN", "Venezuela", "Venezuela, Bolivarian Republic of"),
    VN(239, "VM", "VNM", "Vietnam", "Viet Nam"),
    VG(240, "VI", "VGB", "Virgin Islands (British)", "British Virgin Islands"),
    VI(241, "VQ", "VIR", "Virgin Islands (U.S.)", "United States Virgin Islands"),
    WF(242, "WF", "WLF", "Wallis and Futuna"),
    EH(243, "WI", "ESH", "Western Sahara"),
    YE(244, "YM", "YEM", "Yemen"),
    ZM(245, "ZA", "ZMB", "Zambia"),
    ZW(246, "ZI", "ZWE", "Zimbabwe"),
    __(247, null, null, "Unknown");

    // Filled once in the static block and only read afterwards by fromNumber; keys are the
    // constants' numbers, so a repeated number would leave only the later constant reachable.
    private static final Map<Integer, Country> BY_NUMBER = new HashMap<>();

    // Numbers are not the declaration order or the ordinal: KP uses 116 and KR 117 although both
    // sit further down, and BQ, CW, SX, SS and XK use 248 to 252, so persisted values must go
    // through this number rather than ordinal().
    private final int number;
    private final String countryName;
    // Null for AX, AN, PS, UM and __, so callers must handle a missing FIPS code.
    private final String fips;
    // Null for AN and __, the only constants without an alpha-3 code.
    private final String isoAlpha3;
    // Empty when the constant lists no extra names; otherwise kept in declaration order.
    private final List<String> alternativeCountryNames;

    static {
        // Enum constants are created before this block runs, so values() is complete here; the
        // constructor itself cannot use BY_NUMBER because the map does not exist yet at that
        // point.
        for (Country country : Country.values()) {
            BY_NUMBER.put(country.getNumber(), country);
        }
    }

    public static Country fromNumber(int number) {
        // A plain map lookup, so fromNumber(247) gives __ while a number with no constant, such as
        // 0, gives null rather than __.
        return BY_NUMBER.get(number);
    }

    Country(int number, String fips, String isoAlpha3, String countryName, String... alternativeCountryNames) {
        this.number = number;
        this.countryName = countryName;
        this.fips = fips;
        this.isoAlpha3 = isoAlpha3;
        // Arrays.asList wraps the varargs array in a fixed-size list, so add or remove on the
        // returned list throws UnsupportedOperationException.
        this.alternativeCountryNames = Arrays.asList(alternativeCountryNames);
    }

    @Override
    public int getNumber() {
        // The value stored and looked up by fromNumber, and by NumberedEnum through the
        // NumberedValue interface.
        return number;
    }

    public String getCountryName() {
        return countryName;
    }

    public List<String> getAlternativeCountryNames() {
        // Returns the stored list itself, not a copy.
        return alternativeCountryNames;
    }

    public String getIsoAlpha2() {
        // Derived from the constant name, so renaming a constant changes its alpha-2 code; the
        // unknown constant yields "__".
        return name();
    }

    public String getFips() {
        // May return null; see the field for which constants lack a code.
        return fips;
    }

    public String getIsoAlpha3() {
        // May return null for AN and __.
        return isoAlpha3;
    }
}
