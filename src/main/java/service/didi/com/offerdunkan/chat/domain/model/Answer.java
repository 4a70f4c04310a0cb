/*
 * Holds the JSON "answers" string array read by Gson and returns it unchanged.
 */
package service.didi.com.offerdunkan.chat.domain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Answer {
    @SerializedName("answers")
    @Expose
    private String[] answer;

    public String[] getAnswer (){
        return answer;
    }
}
