/*
 * Holds one constant: a JSON array literal of eleven sample records, with no behaviour around it.
 * Each record has avgScore, indexName, isMyLocation and a dataStatVoList of one or two items. Each
 * item has color, dataName, isHide, totalScore and totalScoreStr. The names indexName, isHide and
 * color are also public fields of LineInterval, and totalScoreStr holds percent strings of the
 * kind KnowledeAnalyse.getNumberValue parses with a percent NumberFormat. In every record the
 * first item has the same dataName and any second item another shared dataName, so items can be
 * matched across records by dataName. Nothing here parses the text, so any reader must accept the
 * shape exactly as written.
 */
package com.zaltano.acc369common.model;

/**
 * The class has no instance state and no methods, and DATA is reached statically, so it is never
 * instantiated. Edits to the literal must keep it valid JSON: every quote inside it is escaped as
 * \" and every line ends with \n, so one missing escape or comma breaks parsing for whatever
 * consumes it.
 */
public class AnalysisTest {

    /**
     * Eleven records: three have two dataStatVoList items and eight have one. Every avgScore is
     * 0.0, every isMyLocation and isHide is false, and every color is 0. Where totalScore is a
     * fraction, totalScoreStr is that fraction times 100 with a percent sign; for example, 0.7571
     * appears as "75.71%". The whole-number totalScore values 20, 40, 80 and 20 all pair with
     * "0%", so the two fields cannot be assumed to agree. Two pairs of records repeat the same
     * indexName, so indexName is not a unique key.
     */
    public static final String DATA = "[\n" +
            "    {\n" +
            "        \"avgScore\": 0.0,\n" +
            "        \"dataStatVoList\": [\n" +
            "            {\n" +
            "                \"color\": 0,\n" +
            "                \"dataName\": \"选择题\",\n" +
            "                \"isHide\": false,\n" +
            "                \"totalScore\": 20,\n" +
            "                \"totalScoreStr\": \"0%\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"indexName\": \"初中七年级下册作业\",\n" +
            "        \"isMyLocation\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"avgScore\": 0.0,\n" +
            "        \"dataStatVoList\": [\n" +
            "            {\n" +
            "                \"color\": 0,\n" +
            "                \"dataName\": \"选择题\",\n" +
            "                \"isHide\": false,\n" +
            "                \"totalScore\": 0.54,\n" +
            "                \"totalScoreStr\": \"54%\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"color\": 0,\n" +
            "                \"dataName\": \"计算题\",\n" +
            "                \"isHide\": false,\n" +
            "                \"totalScore\": 40,\n" +
            "                \"totalScoreStr\": \"0%\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"indexName\": \"3.28初中英语作文全题型\",\n" +
            "        \"isMyLocation\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"avgScore\": 0.0,\n" +
            "        \"dataStatVoList\": [\n" +
            "            {\n" +
            "                \"color\": 0,\n" +
            "                \"dataName\": \"选择题\",\n" +
            "                \"isHide\": false,\n" +
            "                \"totalScore\": 0.65,\n" +
            "                \"totalScoreStr\": \"65%\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"color\": 0,\n" +
            "                \"dataName\": \"计算题\",\n" +
            "                \"isHide\": false,\n" +
            "                \"totalScore\": 80,\n" +
            "                \"totalScoreStr\": \"0%\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"indexName\": \"3.28初中英语作文2\",\n" +
            "        \"isMyLocation\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"avgScore\": 0.0,\n" +
            "        \"dataStatVoList\": [\n" +
            "            {\n" +
            "                \"color\": 0,\n" +
            "                \"dataName\": \"选择题\",\n" +
            "                \"isHide\": false,\n" +
            "                \"totalScore\": 0.45,\n" +
            "                \"totalScoreStr\": \"45%\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"indexName\": \"3.28初中英语作文1\",\n" +
            "        \"isMyLocation\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"avgScore\": 0.0,\n" +
            "        \"dataStatVoList\": [\n" +
            "            {\n" +
            "                \"color\": 0,\n" +
            "                \"dataName\": \"选择题\",\n" +
            "                \"isHide\": false,\n" +
            "                \"totalScore\": 0.7571,\n" +
            "                \"totalScoreStr\": \"75.71%\"\n" +
            "            },\n" +
            "            {\n" +
            "                \"color\": 0,\n" +
            "                \"dataName\": \"计算题\",\n" +
            "                \"isHide\": false,\n" +
            "                \"totalScore\": 20,\n" +
            "                \"totalScoreStr\": \"0%\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"indexName\": \"Module2测试题七年级英语下册有分\",\n" +
            "        \"isMyLocation\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"avgScore\": 0.0,\n" +
            "        \"dataStatVoList\": [\n" +
            "            {\n" +
            "                \"color\": 0,\n" +
            "                \"dataName\": \"选择题\",\n" +
            "                \"isHide\": false,\n" +
            "                \"totalScore\": 0.7143,\n" +
            "                \"totalScoreStr\": \"71.43%\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"indexName\": \"管理员下发作业\",\n" +
            "        \"isMyLocation\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"avgScore\": 0.0,\n" +
            "        \"dataStatVoList\": [\n" +
            "            {\n" +
            "                \"color\": 0,\n" +
            "                \"dataName\": \"选择题\",\n" +
            "                \"isHide\": false,\n" +
            "                \"totalScore\": 0.9643,\n" +
            "                \"totalScoreStr\": \"96.43%\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"indexName\": \"2024年3月11日英语试卷\",\n" +
            "        \"isMyLocation\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"avgScore\": 0.0,\n" +
            "        \"dataStatVoList\": [\n" +
            "            {\n" +
            "                \"color\": 0,\n" +
            "                \"dataName\": \"选择题\",\n" +
            "                \"isHide\": false,\n" +
            "                \"totalScore\": 0.0357,\n" +
            "                \"totalScoreStr\": \"3.57%\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"indexName\": \"2024年3月11日英语试卷\",\n" +
            "        \"isMyLocation\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"avgScore\": 0.0,\n" +
            "        \"dataStatVoList\": [\n" +
            "            {\n" +
            "                \"color\": 0,\n" +
            "                \"dataName\": \"选择题\",\n" +
            "                \"isHide\": false,\n" +
            "                \"totalScore\": 0.0,\n" +
            "                \"totalScoreStr\": \"0%\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"indexName\": \"七年级英语第十八周作业二-十八周综合复习与测试-1-测试-1\",\n" +
            "        \"isMyLocation\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"avgScore\": 0.0,\n" +
            "        \"dataStatVoList\": [\n" +
            "            {\n" +
            "                \"color\": 0,\n" +
            "                \"dataName\": \"选择题\",\n" +
            "                \"isHide\": false,\n" +
            "                \"totalScore\": 0.0,\n" +
            "                \"totalScoreStr\": \"0%\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"indexName\": \"七年级英语第二十周作业二复习与测试-1\",\n" +
            "        \"isMyLocation\": false\n" +
            "    },\n" +
            "    {\n" +
            "        \"avgScore\": 0.0,\n" +
            "        \"dataStatVoList\": [\n" +
            "            {\n" +
            "                \"color\": 0,\n" +
            "                \"dataName\": \"选择题\",\n" +
            "                \"isHide\": false,\n" +
            "                \"totalScore\": 0.2667,\n" +
            "                \"totalScoreStr\": \"26.67%\"\n" +
            "            }\n" +
            "        ],\n" +
            "        \"indexName\": \"七年级英语第二十周作业二复习与测试-1\",\n" +
            "        \"isMyLocation\": false\n" +
            "    }\n" +
            "]";
}
