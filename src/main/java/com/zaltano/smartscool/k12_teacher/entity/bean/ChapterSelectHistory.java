package com.zaltano.smartscool.k12_teacher.entity.bean;

import com.zaltano.smartscool.k12_teacher.httpservice.ClassResourceService;
import java.io.Serializable;

/**
 * The subject, version and textbook last chosen on the chapter screen, so the next visit starts there.
 */
public class ChapterSelectHistory implements Serializable {
    public ClassResourceService.SubjectBean subjectBean;
    public ClassResourceService.SubjectBean versionBean;
    public ClassResourceService.SubjectBean materialsBean;
}
