/*
 * Holds one comment entry as six public string fields with pass-through getters and setters.
 * CreatedDate and ComplaintStatus are kept as text, so sorting entries by date or testing a status
 * means parsing or comparing strings in the caller. Nothing here checks format or range, and unset
 * fields read as null.
 */
package com.ralnevio.surakshit_safar.get_set;

public class comment_get_set {
    public String CommentId,ContactNumber,EmployeName,CommentDetails,CreatedDate,ComplaintStatus;

    public String getCommentId() {
        return CommentId;
    }

    public void setCommentId(String commentId) {
        CommentId = commentId;
    }

    public String getCommentDetails() {
        return CommentDetails;
    }

    public void setCommentDetails(String commentDetails) {
        CommentDetails = commentDetails;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }

    public String getEmployeName() {
        return EmployeName;
    }

    public void setEmployeName(String employeName) {
        EmployeName = employeName;
    }

    public String getComplaintStatus() {
        return ComplaintStatus;
    }

    public void setComplaintStatus(String complaintStatus) {
        ComplaintStatus = complaintStatus;
    }
}
