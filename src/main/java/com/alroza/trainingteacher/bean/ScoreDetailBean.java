/*
 * Holds a success flag, a total score string and a per-step list that pairs each stepName with its
 * score string. Scores are not parsed or summed here, so totalScore is taken exactly as sent.
 */
package com.alroza.trainingteacher.bean;

import java.util.List;

public class ScoreDetailBean {

    private boolean success;
    private String totalScore;
    private List<ScoreListBean> scoreList;

    public boolean isSuccess() {
        return success;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public List<ScoreListBean> getScoreList() {
        return scoreList;
    }

    public static class ScoreListBean {

        private String stepName;
        private String score;

        public String getStepName() {
            return stepName;
        }

        public String getScore() {
            return score;
        }
    }
}
