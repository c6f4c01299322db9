/*
 * Contract for running a request map through stored process chains.
 */
package com.ixdetor.frame.bpm;

import com.ixdetor.frame.SysMap;

public interface BpmInter {
    
    public SysMap bpmMgr(SysMap sysMap);
    
    public SysMap bpmExe(SysMap sysMapPara, String bpm_id, String type);
    
}
