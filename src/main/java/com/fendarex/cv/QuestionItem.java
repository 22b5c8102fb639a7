/*
 * Holds one multiple-choice question: the question text, four option texts, the answer, an object
 * id and a numeric question id, with a readable toString for logging.
 */
package com.fendarex.cv;

public final class QuestionItem {
    public String answer;
    public String objectId;
    public String optionD;
    public String question;
    public String optionA;
    public String optionB;
    public String optionC;
    public int questionId;

    /**
     * questionId is not set here and stays 0 until assigned directly.
     */
    public QuestionItem(String _objectId, String _question, String _optionA, String _optionB, String _optionC, String _optionD, String _answer) {
        this.answer = _answer;
        this.objectId = _objectId;
        this.optionD = _optionD;
        this.question = _question;
        this.optionA = _optionA;
        this.optionB = _optionB;
        this.optionC = _optionC;
    }
    /**
     * Leaves every string null and questionId at 0.
     */
    public QuestionItem() {
    }
    @Override
    public String toString() {
        // Prints every field on one line; a null string shows as null inside the quotes.
        return "Question{" +
                "question_Id=" + questionId +
                ", object_Id='" + objectId +'\'' +
                ", question='" + question +'\'' +
                ", optionA='" + optionA +'\'' +
                ", optionB='" + optionB +'\'' +
                ", optionC='" + optionC +'\'' +
                ", optionD='" + optionD +'\'' +
                ", answer='" + answer +'\'' +
                '}';
    }
}
